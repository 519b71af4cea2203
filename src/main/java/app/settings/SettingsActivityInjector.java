/*
 * Injects the settings activity once, when its context first becomes available, by casting the
 * target's component to the entry point and calling it.
 */
package app.settings;

import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity;

public final class SettingsActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final SettingsActivityBase target;

    public SettingsActivityInjector(SettingsActivityBase target) {
        this.target = target;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        SettingsActivityBase target = this.target;
        if (target.injected) {
            return;
        }
        // The flag is set before injecting, so a later context callback returns early.
        this.target.injected = true;
        SettingsActivityEntryPoint entryPoint = (SettingsActivityEntryPoint) this.target.generatedComponent();
        // Throws ClassCastException if the target is not a SettingsActivity.
        SettingsActivity activity = (SettingsActivity) this.target;
        entryPoint.injectSettingsActivity();
    }
}
