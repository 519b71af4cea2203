package app.changecolor.coroutines;

import androidx.lifecycle.o0_2;

import app.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import if_.b_2;

/**
 * Base for the change-color activity. It registers its injection listener in the constructor and
 * builds the component holder only on the first l().
 */
public abstract class InjectableChangeColorActivity<T extends u2.a_2> extends BaseActivity<T> implements b_2 {

    public volatile a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public InjectableChangeColorActivity() {
        Q(new ActivityInjectionListener(this));
    }

    @Override
    public final Object l() {
        // Double-checked locking. volatile lets other threads see a fully built componentManager,
        // and the lock keeps it to a single instance.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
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
