package app.analytics;

import androidx.lifecycle.o0_2;

import base.BaseActivity;

public abstract class InjectableActivity<T extends u2.a_2> extends BaseActivity<T> implements if_.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // The callback is registered in the constructor, before any lifecycle method runs.
        Q(new InjectingCallback(this));
    }

    @Override
    public final Object l() {
        // Lazy creation with double-checked locking. componentManager is volatile, so a second
        // thread sees the fully built manager.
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
