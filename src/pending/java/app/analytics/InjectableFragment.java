package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class InjectableFragment extends BaseFragment implements if_.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextFromHost;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context E() {
        // With no context from super.E() and no host-derived wrapper, the fragment reports no
        // context at all.
        if (super.E() == null && !contextFromHost) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void T(Activity activity) {
        P = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists, it must belong to the same activity. Attaching again with a
        // different one fails this check with the message shown.
        vc.b_2.j(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach paths, T and U, can run. The injected flag makes injector.inject() happen
        // only once.
        if (!injected) {
            injected = true;
            ProviderFragmentInjector injector = (ProviderFragmentInjector) l();
            ProviderFragment fragment = (ProviderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void U(Context context) {
        super.U(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ProviderFragmentInjector injector = (ProviderFragmentInjector) l();
            ProviderFragment fragment = (ProviderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Views inflated through this inflater get a context that wraps both the inflater and this
        // fragment.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object l() {
        // Same double-checked lazy creation as in the activity. The lock covers only the first
        // construction.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.l();
    }

    /**
     * The wrapper is built once. contextFromHost is computed from the same super.E() at that
     * moment and is not refreshed later.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.E(), this);
            contextFromHost = df.a_2.a(super.E());
        }
    }

    @Override
    public final o0_2.b_2 y() {
        return ff.a_2.b(this, super.y());
    }
}
