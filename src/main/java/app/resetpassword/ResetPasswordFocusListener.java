/*
 * Focus listener shared by two kinds of target, chosen by kind. Kind 0 treats the target as the
 * ResetPasswordActivity and swaps lastNameLayout's background between the active and normal
 * drawables. Any other kind treats the target as an AlphaTarget, records the focus flag and
 * updates its state, and on losing focus also animates it out and marks it not visible.
 */
package app.resetpassword;

import android.view.View;

import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.meetaxle.R;

import app.databinding.EditFormBinding;
import inputfield.AlphaTarget;

public final class ResetPasswordFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Its type depends on kind: a ResetPasswordActivity for 0 and an AlphaTarget otherwise; a
     * mismatch fails with ClassCastException.
     */
    public final Object target;

    public ResetPasswordFocusListener(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        View layout;
        int background;
        switch (this.kind) {
            case 0:
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.target;
                int unused = ResetPasswordActivity.defaultState;
                if (z) {
                    EditFormBinding binding = (EditFormBinding) resetPasswordActivity.binding;
                    // With no binding or layout there is nothing to restyle, so the method
                    // returns.
                    if (binding == null || (layout = binding.lastNameLayout) == null) {
                        return;
                    }
                    background = R.drawable.rounded_et_active;
                } else {
                    EditFormBinding binding2 = (EditFormBinding) resetPasswordActivity.binding;
                    if (binding2 == null || (layout = binding2.lastNameLayout) == null) {
                        return;
                    } else {
                        background = R.drawable.rounded_et;
                    }
                }
                layout.setBackgroundResource(background);
                return;
            default:
                ((AlphaTarget) this.target).focused = z;
                ((AlphaTarget) this.target).updateState();
                // Gaining focus stops after the state update; only losing focus runs the hide
                // steps below.
                if (z) {
                    return;
                }
                ((AlphaTarget) this.target).animate(false);
                ((AlphaTarget) this.target).visible = false;
                return;
        }
    }
}
