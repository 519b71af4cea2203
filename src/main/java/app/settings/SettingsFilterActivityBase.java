/*
 * Base for the settings filter activity that sets up Hilt injection. Construction registers a
 * listener that injects once a context exists. The activity component is built lazily on first
 * request, and view models come from Hilt's activity factory wrapped around the default one.
 */
package app.settings;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class SettingsFilterActivityBase<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();

    public SettingsFilterActivityBase() {
        addOnContextAvailableListener(new SettingsFilterActivityInjector(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two racing callers still create a single manager;
        // volatile makes the write visible to other threads.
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
