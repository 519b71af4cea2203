/*
 * A base activity that wires Hilt injection into the PIN entry screen. Its constructor registers
 * an EnterPinInjector, so injection runs when the context becomes available. generatedComponent
 * creates a single ActivityComponentManager lazily, using double-checked locking on the volatile
 * field. The default view model factory is wrapped by Hilt's activity factory.
 */
package app.pin;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableEnterPinActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * EnterPinInjector sets this flag so that injection happens at most once per instance.
     */
    public boolean injected = false;

    public InjectableEnterPinActivity() {
        addOnContextAvailableListener(new EnterPinInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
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
