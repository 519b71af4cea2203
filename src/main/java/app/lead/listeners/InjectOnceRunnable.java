/*
 * Runs dependency injection for its owning activity when that activity's context becomes
 * available; the InjectableActivity constructor registers it.
 */
package app.lead.listeners;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectOnceRunnable implements OnContextAvailableListener {
    public final InjectableActivity owner;

    public InjectOnceRunnable(InjectableActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        // Injection runs only the first time the listener fires.
        if (!this.owner.injected) {
            this.owner.injected = true;
            // Both casts are preconditions: the component must be a LeadDetailsInjector and the
            // owner a NewLeadDetailsActivity, or a ClassCastException is thrown before injection
            // runs.
            LeadDetailsInjector injector = (LeadDetailsInjector) this.owner.generatedComponent();
            NewLeadDetailsActivity activity = (NewLeadDetailsActivity) this.owner;
            injector.injectActivity();
        }
    }
}
