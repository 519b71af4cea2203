package app.chat.observers;

import androidx.lifecycle.o0_2;

import base.BaseActivity;

public abstract class InjectableActivity<T extends u2.a_2> extends BaseActivity<T> implements if_.b_2 {
    /**
     * volatile is what makes the double-checked locking in l() correct. Other threads never see a
     * partly built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object componentLock = new Object();

    /**
     * Set only by ContextAvailableListener, and never reset.
     */
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // The listener is registered during construction so that injection is wired before any
        // context becomes available.
        Q(new ContextAvailableListener(this));
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object l() {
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
