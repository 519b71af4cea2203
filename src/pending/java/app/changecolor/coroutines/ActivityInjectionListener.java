package app.changecolor.coroutines;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;

import b.b_2;

/**
 * Injects the change-color activity on the first call to a() only.
 */
public final class ActivityInjectionListener implements b_2 {
    public final InjectableChangeColorActivity activity;

    public ActivityInjectionListener(InjectableChangeColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        InjectableChangeColorActivity activity = this.activity;
        // The flag is set before injecting, so any later call, including a re-entrant one, returns
        // at once.
        if (!activity.injected) {
            activity.injected = true;
            ComponentBase component = (ComponentBase) activity.l();
            ChangeDefaultColorActivity changeDefaultColorActivity = (ChangeDefaultColorActivity) activity;
            component.inject();
        }
    }

}
