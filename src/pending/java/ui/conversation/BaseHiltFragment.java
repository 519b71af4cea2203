package ui.conversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.p_2;
import androidx.lifecycle.o0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class BaseHiltFragment extends p_2 implements if_.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

    public boolean hiltInjected;
    public boolean injected = false;

    @Override
    public final Context E() {
        // Returns null before attach unless the check below already succeeded, so callers must
        // handle a missing context.
        if (super.E() == null && !hiltInjected) {
            return null;
        }
        initContext();
        return fragmentContextWrapper;
    }

    @Override
    public final void T(Activity activity) {
        P = true;
        Context context = this.fragmentContextWrapper;
        // Fails when the fragment is attached to a different activity than the one its wrapper was
        // built for.
        vc.b_2.j(
                context == null || dagger.hilt.android.internal.managers.f_2.b(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        // Both attach callbacks share this flag, so injection runs only once.
        if (!injected) {
            injected = true;
            ConversationComponent component = (ConversationComponent) l();
            ConversationFragment fragment = (ConversationFragment) this;
            component.inject();
        }
    }

    @Override
    public final void U(Context context) {
        super.U(context);
        initContext();
        if (!injected) {
            injected = true;
            ConversationComponent component = (ConversationComponent) l();
            ConversationFragment fragment = (ConversationFragment) this;
            component.inject();
        }
    }
    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.a0(savedInstanceState);
        // Inflated views get a wrapper context bound to this fragment, not the bare activity.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object l() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        // Every caller gets the component from the same manager instance.
        return componentManager.l();
    }

    public final void initContext() {
        // The wrapper is built once; later calls keep the first one even if the base context
        // changes.
        if (fragmentContextWrapper == null) {
            Context context = super.E();
            fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hiltInjected = df.a_2.a(super.E());
        }
    }

    @Override
    public final o0_2.b_2 y() {

        return ff.a_2.b(this, super.y());
    }
}
