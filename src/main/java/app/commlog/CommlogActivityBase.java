/*
 * Gives Commlog activities Hilt injection. The constructor hooks CommlogInjectCallback onto
 * context availability, and generatedComponent lazily creates a single ActivityComponentManager
 * per activity and returns its component. The default ViewModelProvider factory is Hilt's activity
 * factory wrapped around the superclass factory.
 */
package app.commlog;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class CommlogActivityBase<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CommlogActivityBase() {
        addOnContextAvailableListener(new CommlogInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows a fast unlocked read, and the second
        // check under componentLock stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
