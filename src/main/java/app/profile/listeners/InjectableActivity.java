/*
 * Base activity that connects its subclasses to a Hilt activity component. The constructor
 * registers an InjectionCallback, which injects dependencies once the context is available.
 * generatedComponent lazily creates the ActivityComponentManager that supplies the component, and
 * view model creation is routed through Hilt's factory.
 */
package app.profile.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class InjectableActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * volatile, so a thread that passes the unlocked null check sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards creation of componentManager so that only one manager is ever built.
     */
    public final Object componentLock = new Object();

    /**
     * Set by InjectionCallback, so injection runs at most once per instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once, on first use.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, which falls back to that
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
