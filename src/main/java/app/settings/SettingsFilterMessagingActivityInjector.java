/*
 * Injects the messaging filter activity exactly once, when its context first becomes available, by
 * casting the target's generated component to the messaging entry point and invoking it.
 */
package app.settings;

import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity;

public final class SettingsFilterMessagingActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SettingsFilterMessagingActivityBase target;

    public SettingsFilterMessagingActivityInjector(SettingsFilterMessagingActivityBase target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        SettingsFilterMessagingActivityBase target = this.target;
        if (target.injected) {
            return;
        }
        // Set before injection, so any later context callback stops at the check above.
        this.target.injected = true;
        SettingsFilterMessagingEntryPoint entryPoint = (SettingsFilterMessagingEntryPoint) this.target.generatedComponent();
        // The cast throws ClassCastException if the target is not a
        // SettingsFilterMessagingActivity.
        SettingsFilterMessagingActivity activity = (SettingsFilterMessagingActivity) this.target;
        entryPoint.injectSettingsFilterMessagingActivity();
    }
}
