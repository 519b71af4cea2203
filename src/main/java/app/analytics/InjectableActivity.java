/*
 * Hilt base activity that creates its ActivityComponentManager lazily and injects itself once a
 * context is available. The constructor registers InjectingCallback, which checks and sets the
 * injected flag and reads generatedComponent. generatedComponent builds the manager under
 * double-checked locking on componentLock, and the volatile field lets a thread that skips the
 * lock see the finished manager. ViewModels come from Hilt's activity factory, which wraps the
 * base factory.
 */
package app.analytics;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

public abstract class InjectableActivity<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectingCallback(this));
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
