package app.profile.edit;

import androidx.lifecycle.o0_2;

import app.base.BaseActivity;
import if_.b_2;

/**
 * The constructor registers the injection callback before any lifecycle step runs.
 */
public abstract class HiltActivityBase<T extends u2.a_2> extends BaseActivity<T> implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public boolean injected;
    public final Object componentLock = new Object();

    public HiltActivityBase() {
        super();
        injected = false;
        Q(new HiltInjectCallback(this));
    }

    @Override
    public final Object l() {
        // Double-checked locking on a volatile field creates the manager at most once.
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
