/*
 * Adds Hilt to a view-binding activity. It lazily creates an ActivityComponentManager and supplies
 * Hilt's ViewModel factory. It also registers a HiltInjectCallback that injects dependencies once
 * the activity's context becomes available.
 */
package app.profile.edit;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltActivityBase<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Read and set by HiltInjectCallback, so the injector runs only once.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltActivityBase() {
        super();
        injected = false;
        // Registered in the constructor so the callback is in place before the activity dispatches
        // context availability during its creation.
        addOnContextAvailableListener(new HiltInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock; together with the volatile field, this ensures
        // only one manager is ever created.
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
