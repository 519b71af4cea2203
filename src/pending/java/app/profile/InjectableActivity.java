package app.profile;

import androidx.lifecycle.o0_2;

import app.base.BaseActivity;

/**
 * Base for activities that inject themselves once through ActivityInjector and get their component
 * lazily from l().
 */
public abstract class InjectableActivity<T extends u2.a_2> extends BaseActivity<T>
        implements if_.b_2 {

    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        Q(new ActivityInjector(this));
    }

    @Override
    public final Object l() {
        // This is double-checked locking. Because componentManager is volatile, only one manager
        // is created even when l() runs on several threads at once.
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
