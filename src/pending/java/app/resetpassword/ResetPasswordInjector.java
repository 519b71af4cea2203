package app.resetpassword;

import activitycontext.ContextReadyListener;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;

/**
 * Runs the activity's Hilt injection once, when the context-ready listeners are notified.
 */
public final class ResetPasswordInjector implements ContextReadyListener {
    public final ResetPasswordBaseActivity<?> activity;

    public ResetPasswordInjector(ResetPasswordBaseActivity<?> activity) {
        this.activity = activity;
    }

    @Override
    public final void injectOnce() {
        // The flag is set before injecting, so a repeated or re-entrant callback returns early and
        // injection happens only once.
        if (!this.activity.injected) {
            this.activity.injected = true;
            ResetPasswordComponent component = (ResetPasswordComponent) this.activity.generatedComponent();
            // The injection target must be a ResetPasswordActivity.
            ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) this.activity;
            component.injectResetPasswordActivity();
        }
    }
}
