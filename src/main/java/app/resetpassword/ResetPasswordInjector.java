/*
 * Runs Hilt member injection for the reset-password activity the first time a context becomes
 * available, using the activity's injected flag so later callbacks do nothing.
 */
package app.resetpassword;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;

public final class ResetPasswordInjector implements OnContextAvailableListener {
    public final ResetPasswordBaseActivity<?> activity;

    public ResetPasswordInjector(ResetPasswordBaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        if (!this.activity.injected) {
            // The flag is set before injecting, so a later callback skips injection even if this
            // one throws.
            this.activity.injected = true;
            ResetPasswordComponent component = (ResetPasswordComponent) this.activity.generatedComponent();
            // The injection target must be a ResetPasswordActivity.
            ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.activity;
            component.injectResetPasswordActivity();
        }
    }
}
