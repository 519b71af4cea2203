/*
 * Context-available listener that triggers the one-time dependency injection for an
 * InjectableActivity.
 */
package app.profile.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    // Injects the activity's dependencies once, the first time its context is available.
    @Override
    public final void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (!injectableActivity.injected) {
            // The flag is set before injecting, so any later callback skips injection. The object
            // returned by generatedComponent must implement ActionCallback, or the cast throws
            // ClassCastException.
            injectableActivity.injected = true;
            ((ActionCallback) injectableActivity.generatedComponent()).onAction();
        }
    }
}
