/*
 * Wires Hilt into a BaseActivity. The constructor registers a ContextAvailableListener that
 * injects once a context exists. generatedComponent lazily builds one ActivityComponentManager,
 * and Hilt's activity factory wraps the default view model factory.
 */
package app.chat.observers;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class InjectableActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile, so a thread that skips the lock in generatedComponent sees a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * ContextAvailableListener sets this before injecting, so injection runs once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    // Lazily creates the component manager with double-checked locking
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
