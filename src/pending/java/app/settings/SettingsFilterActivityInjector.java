package app.settings;

import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;

public final class SettingsFilterActivityInjector implements b.b_2 {
    public final SettingsFilterActivityBase target;

    public SettingsFilterActivityInjector(SettingsFilterActivityBase target) {
        this.target = target;
    }

    @Override
    public final void a() {
        SettingsFilterActivityBase target = this.target;
        // Runs once per activity: the flag is set before injecting, so repeat calls return early.
        if (target.injected) {
            return;
        }
        this.target.injected = true;
        SettingsFilterEntryPoint entryPoint = (SettingsFilterEntryPoint) this.target.l();
        // Throws unless the target is a SettingsFilterActivity.
        SettingsFilterActivity activity = (SettingsFilterActivity) this.target;
        entryPoint.injectSettingsFilterActivity();
    }
}
