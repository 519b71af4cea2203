/*
 * Base activity for Hilt injection: the constructor registers an ActivityInjectionListener that
 * injects once a context is available, generatedComponent lazily creates a single
 * ActivityComponentManager and returns its component, and the default ViewModel factory is wrapped
 * by Hilt's activity factory.
 */
package app.changecolor.coroutines;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableChangeColorActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {

    public volatile ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Set by ActivityInjectionListener before injecting, which keeps injection to one run per
     * instance.
     */
    public boolean injected = false;

    public InjectableChangeColorActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the recheck under the lock mean racing
        // threads create only one manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
