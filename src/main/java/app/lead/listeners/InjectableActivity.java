/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and triggers injection once a
 * context is available. The constructor registers an InjectOnceRunnable, which reads
 * generatedComponent and sets injected. generatedComponent creates the manager under
 * componentLock, so the first check-and-create happens at most once per activity.
 */
package app.lead.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager {
    /**
     * Volatile so that a manager assigned inside the lock is fully visible to threads that pass
     * the unlocked first null check in generatedComponent.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;
    /**
     * Starts false; InjectOnceRunnable sets it to true so that later context callbacks skip
     * injection.
     */
    public boolean injected;

    public InjectableActivity() {
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new InjectOnceRunnable(this));
    }

    /**
     * Creates the component manager on first use (double-checked locking) and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every caller, including InjectOnceRunnable, reaches the component through this single
        // cached manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the factory from super.getDefaultViewModelProviderFactory() with HiltViewModelFactories' activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
