/*
 * Shows a screen offering login or signup, built from the activity_ask_login_signup layout.
 * inflateBinding checks that the layout's required views exist and wraps some of them in a
 * ButtonRowBinding. onCreate reads the inherited binding field as that type and attaches two click
 * listeners. handleBack just finishes the activity.
 */
package com.ralvenia.views.beforeLoginModule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ViewClickDispatcher;

import com.meetaxle.R;

import app.log.ViewUtils;

import app.databinding.ButtonRowBinding;

import app.callchat.SnackbarHelper;

public final class AskLoginSignupActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void handleBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        View actionButton;
        View titleText;
        super.onCreate(bundle);
        SnackbarHelper.showMessage(this, "a");
        // The first argument of a click listener selects its action
        ButtonRowBinding buttonRowBinding = (ButtonRowBinding) this.binding;
        // Each listener is attached only when both the binding and the view are non-null, so a
        // missing binding leaves the screen without click handling instead of crashing.
        if (buttonRowBinding != null && (actionButton = buttonRowBinding.actionButton) != null) {
            actionButton.setOnClickListener(new ViewClickDispatcher(0, this));
        }
        ButtonRowBinding buttonRowBinding2 = (ButtonRowBinding) this.binding;
        if (buttonRowBinding2 != null && (titleText = buttonRowBinding2.titleText) != null) {
            titleText.setOnClickListener(new ActionClickListener(0, this));
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflates without a parent and without attaching, so the returned root stands alone and
        // is cast to ConstraintLayout below.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_ask_login_signup, null, false);
        // missingId always holds the ID of the view about to be looked up, so the first lookup
        // that returns null decides the exception message; e.g. if btn_login is found but
        // cl_bottom_part is not, the message names cl_bottom_part.
        int missingId = R.id.btn_login;
        Button button = (Button) ViewUtils.findView(viewInflate, R.id.btn_login);
        if (button != null) {
            missingId = R.id.cl_bottom_part;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewUtils.findView(viewInflate, R.id.cl_bottom_part);
            if (constraintLayout != null) {
                missingId = R.id.cl_top_part;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findView(viewInflate, R.id.cl_top_part);
                if (constraintLayout2 != null) {
                    missingId = R.id.get_live_demo;
                    TextView liveDemoText = (TextView) ViewUtils.findView(viewInflate, R.id.get_live_demo);
                    if (liveDemoText != null) {
                        missingId = R.id.iv_logo;
                        ImageView logoImage = (ImageView) ViewUtils.findView(viewInflate, R.id.iv_logo);
                        if (logoImage != null) {
                            missingId = R.id.tv_message;
                            TextView messageText = (TextView) ViewUtils.findView(viewInflate, R.id.tv_message);
                            if (messageText != null) {
                                missingId = R.id.tv_title;
                                TextView titleText = (TextView) ViewUtils.findView(viewInflate, R.id.tv_title);
                                if (titleText != null) {
                                    // Only the root, the login button and the live demo text go
                                    // into the binding; the other four views must exist but are
                                    // not kept.
                                    return new ButtonRowBinding((ConstraintLayout) viewInflate, button, liveDemoText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
