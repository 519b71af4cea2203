package app.commlog;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * The component manager is built lazily, once, under componentLock.
 */
public abstract class CommlogActivityBase<T extends u2.a_2> extends BaseActivity<T> implements if_.b_2 {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CommlogActivityBase() {
        // Registered in the constructor so the callback exists before the activity starts.
        Q(new CommlogInjectCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: componentManager must stay volatile so other threads see a fully
        // built manager.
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
        return ff.a_2.a(
            this,
            super.getDefaultViewModelProviderFactory());
    }
}
