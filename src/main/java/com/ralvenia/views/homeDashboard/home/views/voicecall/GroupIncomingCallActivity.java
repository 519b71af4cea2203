/*
 * Shows the group incoming-call layout as a single-root binding. It records the newest created
 * instance in a static field and finishes when back is handled.
 */
package com.ralvenia.views.homeDashboard.home.views.voicecall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseActivity;
import app.databinding.SingleRootBinding;

import com.meetaxle.R;

import androidx.viewbinding.ViewBinding;

public final class GroupIncomingCallActivity extends BaseActivity {

    /**
     * onCreate assigns it to the most recently created instance.
     */
    public static GroupIncomingCallActivity instance;

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // The view is inflated with no parent and is not attached. Its root must be a
        // ConstraintLayout, or the cast throws ClassCastException.
        View rootView = getLayoutInflater().inflate(R.layout.activity_group_incoming_call, null, false);
        if (rootView != null) {
            return new SingleRootBinding((ConstraintLayout) rootView);
        } else {
            // A null inflation result fails at once with an NPE that names rootView.
            throw new NullPointerException("rootView");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    public final void handleBack() {
        // Back finishes the activity with no confirmation.
        finish();
    }
}
