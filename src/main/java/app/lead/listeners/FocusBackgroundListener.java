/*
 * Swaps a field's rounded background between its active and idle drawables as focus moves. The int
 * mode picks the target: mode 0 treats the stored callback as a TextInputLayout and restyles it
 * directly. Any other mode treats it as a ResetPasswordActivity and restyles the firstNameLayout
 * of its EditFormBinding. The View passed to onFocusChange is ignored; only the stored callback is
 * touched.
 */
package app.lead.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.meetaxle.R;

import app.base.BaseActivity;

import app.databinding.EditFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class FocusBackgroundListener implements View.OnFocusChangeListener {
    public final int mode;
    /**
     * Typed as KeyEvent.Callback because both View and Activity implement it, so one field can
     * hold either target. The mode must match the real type, or the cast in onFocusChange throws
     * ClassCastException.
     */
    public final KeyEvent.Callback view;

    public FocusBackgroundListener(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.view = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        int mode = this.mode;
        KeyEvent.Callback callback = this.view;
        switch (mode) {
            case 0: {
                View textInputLayout = (TextInputLayout) callback;
                int code = NewLeadDetailsActivity.CODE;
                if (textInputLayout == null) {
                    return;
                }
                // Example: focus true gives rounded_et_active, and focus false gives rounded_et.
                int background = focus ? R.drawable.rounded_et_active : R.drawable.rounded_et;

                textInputLayout.setBackgroundResource(background);
                return;
            }
            default: {
                BaseActivity baseActivity = (ResetPasswordActivity) callback;
                int code = ResetPasswordActivity.CODE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // A null binding or firstNameLayout makes the focus change a no-op rather than a
                // crash.
                EditFormBinding binding = (EditFormBinding) baseActivity.binding;
                View firstNameLayout;
                if (focus) {
                    firstNameLayout = binding != null ? binding.firstNameLayout : null;
                    if (firstNameLayout == null) return;

                    firstNameLayout.setBackgroundResource(R.drawable.rounded_et_active);
                    return;
                }

                firstNameLayout = binding != null ? binding.firstNameLayout : null;
                if (firstNameLayout == null) return;

                firstNameLayout.setBackgroundResource(R.drawable.rounded_et);
            }
        }
    }
}
