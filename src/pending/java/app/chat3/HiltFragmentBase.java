package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.o0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import df.a_2;
import if_.b_2;

/**
 * Builds the injection component and context wrapper for ConversationFragment. A subclass of any
 * other type makes the casts below throw ClassCastException.
 */
public abstract class HiltFragmentBase
        extends p_2 implements b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean contextReady;

    public final Object componentLock = new Object();

    public HiltFragmentBase() {
        super();
        injected = false;
    }

    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected;

    @Override
    public final Object l() {
        // Double-checked locking on a volatile field builds the manager at most once, even when
        // several threads call at the same time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.l();
    }

    public final void initContextWrapper() {
        // The wrapper is created once and then reused by every later call.
        if (contextWrapper == null) {
            final Context context;
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(
                    context = super.E(), this);
            contextReady = a_2.a(
                    super.E()
            );

        }
    }

    @Override
    public final Context E() {
        // Returns null only while the underlying context is null and contextReady is false.
        // Otherwise the wrapper is built on demand and returned.
        if (super.E() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void T(Activity activity) {

        P = true;

        final ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // The check always passes on the first call, when no wrapper exists yet. Later calls must
        // pass the same activity.
        vc.b_2.j(
                wrapper == null || dagger.hilt.android.internal.managers.f_2.b(wrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        initContextWrapper();

        // The injected flag limits injection to one run, whichever of T or U comes first.
        if (!injected) {
            injected = true;
            final ConversationFragment fragment = (ConversationFragment) this;
            ((ConversationFragment_GeneratedInjector) l()).inject();
        }
    }

    @Override
    public final void U(Context context) {
        super.U(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            final ConversationFragment fragment = (ConversationFragment) this;
            ((ConversationFragment_GeneratedInjector) l()).inject();
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        final LayoutInflater inflater;
        // Each call clones the inflater into a new wrapper, so views inflated through it use the
        // fragment's wrapped context.
        return (inflater = super.a0(savedInstanceState)).cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        inflater, this)
        );
    }

    @Override
    public final o0_2.b_2 y() {
        return ff.a_2.b(
                this, super.y()
        );
    }
}
