package app.chat.search;

import androidx.lifecycle.o0_2;

import base.BaseActivity;

public abstract class SearchPatientBaseActivity<T extends u2.a_2> extends BaseActivity<T> implements if_.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Registering at construction puts the listener in place before anything else runs on this
     * instance.
     */
    public SearchPatientBaseActivity() {
        Q(new SearchActivityContextListener(this));
    }

    @Override
    public void onBackClicked() {
        finish();
    }

    @Override
    public final Object l() {
        // Double-checked locking keeps one component manager per activity, even when first calls
        // run concurrently.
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
