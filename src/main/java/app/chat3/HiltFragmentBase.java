/*
 * Adds Hilt injection to ConversationFragment. It lazily builds a FragmentComponentManager, wraps
 * the host context in a Hilt FragmentContextWrapper, and runs the generated injector once when the
 * fragment first attaches. getContext, the layout inflater and the default ViewModel factory are
 * all routed through Hilt. Views and ViewModels created from this fragment therefore see the
 * fragment component. Each onAttach overload creates the wrapper before injecting, because the
 * component is built around it.
 */
package app.chat3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragmentBase
        extends Fragment implements GeneratedComponentManager {
    /**
     * Built once from the host context and never cleared. This lets onAttach(Activity) compare a
     * later attach against the activity the wrapper was first built for.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of Hilt's FragmentGetContextFix flag check. When it is true, getContext
     * keeps returning the wrapper even after super.getContext() becomes null.
     */
    public boolean contextReady;

    public final Object componentLock = new Object();

    public HiltFragmentBase() {
        super();
        injected = false;
    }

    /**
     * volatile so the unlocked first check in generatedComponent sees a fully constructed manager
     * when another thread created it.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards injection so the generated injector runs at most once per instance.
     */
    public boolean injected;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock, so concurrent first calls create only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Does nothing once the wrapper exists, so later calls leave both the wrapper and contextReady
     * unchanged.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            final Context context;
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                    context = super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext()
            );

        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, super.getContext() is null and contextReady is still false.
        // Callers then get null instead of a wrapper built around no context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);

        final ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached again to a different activity than the one the
        // existing wrapper was built for, since that wrapper would still point at the old
        // activity.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );

        initContextWrapper();

        // Both onAttach overloads may run for the same attach, and the flag keeps injection to a
        // single run.
        if (!injected) {
            injected = true;
            final ConversationFragment fragment = (ConversationFragment) this;
            ((ConversationFragment_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            final ConversationFragment fragment = (ConversationFragment) this;
            ((ConversationFragment_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater;
        // Clones the inflater around a Hilt wrapper so views inflated for this fragment get the
        // fragment component's context.
        return (inflater = super.onGetLayoutInflater(savedInstanceState)).cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        inflater, this)
        );
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply ViewModels, keeping the framework factory
        // as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory()
        );
    }
}
