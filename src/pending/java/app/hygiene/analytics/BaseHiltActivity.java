package app.hygiene.analytics;

import androidx.lifecycle.o0_2;

import base.BaseActivity;

public abstract class BaseHiltActivity<T extends u2.a_2> extends BaseActivity<T> implements if_.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registering at construction puts the listener in place before anything else runs on this
     * instance.
     */
    public BaseHiltActivity() {
        Q(new HygieneActivityContextListener(this));
    }

    @Override
    public final Object l() {
        // Double-checked locking keeps one component manager per activity, and the lock is taken
        // only while the field is still null.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.l();
    }

    @Override
    public final o0_2.b_2 y() {
        return ff.a_2.a(this, super.y());
    }
}
