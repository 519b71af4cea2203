package app.base.activity;

import androidx.lifecycle.ViewModelProvider;

import core.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableActivity<T extends u2.a_2> extends BaseActivity<T> implements if_.b_2 {
    /**
     * Double-checked locking on a volatile field creates exactly one component manager even when
     * several threads call l().
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Registers the one-time injection listener for this activity.
        Q(new ActivityInjectListener(this));
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public final Object l() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ff.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
