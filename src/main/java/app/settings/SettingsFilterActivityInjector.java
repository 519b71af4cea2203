/*
 * Runs settings filter injection a single time, when the context becomes available, through the
 * entry point obtained from the target's component.
 */
package app.settings;

import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;

public final class SettingsFilterActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SettingsFilterActivityBase target;

    public SettingsFilterActivityInjector(SettingsFilterActivityBase target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        SettingsFilterActivityBase target = this.target;
        if (target.injected) {
            return;
        }
        // Marking injected first makes any repeat callback return at the check above.
        this.target.injected = true;
        SettingsFilterEntryPoint entryPoint = (SettingsFilterEntryPoint) this.target.generatedComponent();
        // This cast fails if the target is not a SettingsFilterActivity.
        SettingsFilterActivity activity = (SettingsFilterActivity) this.target;
        entryPoint.injectSettingsFilterActivity();
    }
}
