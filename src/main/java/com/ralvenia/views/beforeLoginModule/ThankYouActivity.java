/*
 * Shows the thank-you screen from the activity_thank_you layout. inflateBinding checks every
 * required view and wraps some of them in a ButtonImageBinding. onCreate reads the inherited
 * binding field as that type and attaches click listeners to its icon and actionButton. handleBack
 * finishes the activity.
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

import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ClickDispatcher2;

import com.meetaxle.R;

import app.log.ViewUtils;

import app.databinding.ButtonImageBinding;

import app.callchat.SnackbarHelper;

public final class ThankYouActivity extends BaseActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public void handleBack() {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        View icon;
        View actionButton;
        super.onCreate(bundle);
        SnackbarHelper.showMessage(this, "a");
        // The first argument of a click listener selects its action
        ButtonImageBinding buttonImageBinding = (ButtonImageBinding) this.binding;
        // Each listener is set only when the binding and its view are non-null, so an absent view
        // is skipped rather than causing a crash.
        if (buttonImageBinding != null && (icon = buttonImageBinding.icon) != null) {
            icon.setOnClickListener(new ClickDispatcher(0, this));
        }
        ButtonImageBinding buttonImageBinding2 = (ButtonImageBinding) this.binding;
        if (buttonImageBinding2 != null && (actionButton = buttonImageBinding2.actionButton) != null) {
            actionButton.setOnClickListener(new ClickDispatcher2(0, this));
        }
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated detached from any parent, so the root is cast to ConstraintLayout and handed to
        // the binding.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_thank_you, null, false);
        // missingId is set to each ID before its lookup, so the first null result names that view;
        // e.g. with btn_go_to_home and divider present but iv_back absent, the exception names
        // iv_back.
        int missingId = R.id.btn_go_to_home;
        Button button = (Button) ViewUtils.findView(viewInflate, R.id.btn_go_to_home);
        if (button != null) {
            missingId = R.id.divider;
            // divider and view are only checked for presence; no reference to either is kept.
            if (ViewUtils.findView(viewInflate, R.id.divider) != null) {
                missingId = R.id.iv_back;
                ImageView backImage = (ImageView) ViewUtils.findView(viewInflate, R.id.iv_back);
                if (backImage != null) {
                    missingId = R.id.iv_done;
                    ImageView doneImage = (ImageView) ViewUtils.findView(viewInflate, R.id.iv_done);
                    if (doneImage != null) {
                        missingId = R.id.tv_message;
                        TextView messageText = (TextView) ViewUtils.findView(viewInflate, R.id.tv_message);
                        if (messageText != null) {
                            missingId = R.id.tv_title;
                            TextView titleText = (TextView) ViewUtils.findView(viewInflate, R.id.tv_title);
                            if (titleText != null) {
                                missingId = R.id.view;
                                if (ViewUtils.findView(viewInflate, R.id.view) != null) {
                                    // The binding holds just the root, the home button and the
                                    // back image; the done image and the two text views are
                                    // checked but dropped.
                                    return new ButtonImageBinding((ConstraintLayout) viewInflate, button, backImage);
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
