package app.lead.listeners;

import androidx.lifecycle.o0_2;

import base.BaseActivity;

import hilt.HiltViewModelFactories;

import components.ComponentHolder;

import viewbinding.RootViewBinding;

import dagger.hilt.android.internal.managers.a_2;

public abstract class InjectableActivity<T extends RootViewBinding> extends BaseActivity<T> implements ComponentHolder {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile a_2 componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    /**
     * Set by InjectOnceRunnable; true once injection has happened.
     */
    public boolean injected;

    public InjectableActivity() {
        componentLock = new Object();
        injected = false;
        Q(new InjectOnceRunnable(this));
    }

    /**
     * Creates the component manager on first use (double-checked locking) and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.l();
    }

    @Override
    public final o0_2.b_2 y() {
        // Wraps the factory from super.y() with HiltViewModelFactories' activity factory.
        return HiltViewModelFactories.getActivityFactory(this, super.y());
    }
}
