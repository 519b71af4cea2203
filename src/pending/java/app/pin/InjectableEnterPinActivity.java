package app.pin;

import androidx.lifecycle.o0_2;

import base.BaseActivity;
import if_.b_2;

/**
 * Builds its component manager lazily and registers an injector in the constructor.
 */
public abstract class InjectableEnterPinActivity<T extends u2.a_2> extends BaseActivity<T> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableEnterPinActivity() {
        Q(new EnterPinInjector(this));
    }

    @Override
    public final Object l() {
        // The volatile field lets the unlocked check see a fully built manager, and the lock
        // ensures only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.l();
    }

    @Override
    public final o0_2.b_2 y() {
        return ff.a_2.a(this, super.y());
    }
}
