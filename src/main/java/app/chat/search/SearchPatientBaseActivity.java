/*
 * Base activity for the search screen that wires in Dagger Hilt by hand. The constructor registers
 * a listener that injects once the context is available. generatedComponent lazily builds and
 * caches the activity component. The default view-model factory is wrapped so that Hilt can supply
 * view models.
 */
package app.chat.search;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class SearchPatientBaseActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that under double-checked locking, a thread that sees it non-null also sees the
     * fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the context listener before it injects, so injection happens at most once.
     */
    public boolean injected = false;

    public SearchPatientBaseActivity() {
        addOnContextAvailableListener(new SearchActivityContextListener(this));
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
