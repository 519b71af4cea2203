/*
 * Shows the group voice-call layout as a single-root binding and finishes on back. onCreate only
 * calls BaseActivity, so every other setup step is BaseActivity's.
 */
package com.ralvenia.views.homeDashboard.home.views.voicecall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.databinding.SimpleLayoutBinding;

import com.meetaxle.R;

import androidx.viewbinding.ViewBinding;

public final class GroupVoiceCallActivity extends BaseActivity {

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached. Its root must be a
        // ConstraintLayout, or the cast throws ClassCastException.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_group_voice_call, null, false);
        if (rootView != null) {
            return new SimpleLayoutBinding((ConstraintLayout) rootView);
        } else {
            // A null inflation result fails at once with an NPE that names rootView.
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void handleBack() {
        this.finish();
    }
}
