/*
 * Context-available listener that performs an InjectableActivity's one-time injection. On the
 * first call it sets injected, casts the generated component to ComponentReadyCallback and calls
 * onComponentReady. The activity must be a CompareProvidersActivity, or the cast throws
 * ClassCastException.
 */
package app.analytics;

import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity;

public final class InjectingCallback implements androidx.activity.contextaware.OnContextAvailableListener {

    public final InjectableActivity activity;

    public InjectingCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ComponentReadyCallback callback = (ComponentReadyCallback) activity.generatedComponent();
            CompareProvidersActivity compareActivity = (CompareProvidersActivity) activity;
            callback.onComponentReady();
        }
    }
}
