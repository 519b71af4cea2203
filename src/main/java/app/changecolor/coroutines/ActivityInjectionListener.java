/*
 * Injects an InjectableChangeColorActivity once its context is available. The activity's generated
 * component is cast to ComponentBase, and inject() is called on it.
 */
package app.changecolor.coroutines;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityInjectionListener implements OnContextAvailableListener {
    public final InjectableChangeColorActivity activity;

    public ActivityInjectionListener(InjectableChangeColorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableChangeColorActivity activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so any later context-available callback on this
            // activity skips the block.
            activity.injected = true;
            ComponentBase component = (ComponentBase) activity.generatedComponent();
            ChangeDefaultColorActivity changeDefaultColorActivity = (ChangeDefaultColorActivity) activity;
            component.inject();
        }
    }

}
