package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Fragment base that injects itself once on attach. It also wraps its context and inflater in a
 * FragmentContextWrapper bound to this fragment.
 */
public abstract class InjectableFragment extends BaseFragment implements if_.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public volatile dagger.hilt.android.internal.managers.f_2 fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context E() {
        // Returns null while the base context is null and the wrapper has not been marked as a
        // Hilt context. Otherwise it returns the wrapper, building it on first use.
        if (super.E() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void T(Activity activity) {
        // Marks the lifecycle call as handled without calling super.
        P = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper may only be reused for the activity it was first built around. A first
        // attach, with no wrapper yet, always passes.
        vc.b_2.j(
                contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // T and U share this flag, so together they inject at most once per fragment instance.
        if (!injected) {
            injected = true;
            FragmentInjectable injectable = (FragmentInjectable) l();
            // Any subclass other than ProfileFragment fails here with ClassCastException before
            // injection.
            ProfileFragment profileFragment = (ProfileFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final void U(Context context) {
        super.U(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjectable injectable = (FragmentInjectable) l();
            // Same cast as in T. Injection only succeeds for ProfileFragment.
            ProfileFragment profileFragment = (ProfileFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater lif = super.a0(savedInstanceState);
        // Views inflated through the returned inflater receive a FragmentContextWrapper bound to
        // this fragment rather than the plain base context.
        return lif.cloneInContext(
                new ViewComponentManager.FragmentContextWrapper(lif, this));
    }

    @Override
    public final Object l() {
        // Same double-checked locking as the activity. The volatile field makes creation happen
        // once across threads.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return fragmentComponentManager.l();
    }

    public final void initContextWrapper() {
        // The wrapper is built only once. Later calls keep the first one, which is the wrapper the
        // re-attach check in T compares against.
        if (contextWrapper == null) {
            Context base = super.E();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
            isHiltContext = df.a_2.a(super.E());
        }
    }

    @Override
    public final o0_2.b_2 y() {
        return ff.a_2.b(this, super.y());
    }
}
