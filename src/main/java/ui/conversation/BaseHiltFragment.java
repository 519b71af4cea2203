/*
 * Gives the conversation fragment Hilt's dependency wiring. On attach it builds a fragment context
 * wrapper, lazily creates the component manager and injects once. After that, getContext hands out
 * the wrapper, the layout inflater is cloned into a Hilt context, and the view model factory comes
 * from Hilt's fragment factories.
 */
package ui.conversation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class BaseHiltFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so a thread that sees it non-null in the unlocked check also sees the fully
     * constructed manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

    public boolean hiltInjected;
    /**
     * Both onAttach overloads check and set this flag, so a second attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless hiltInjected, set in initContext from
        // Hilt's get-context-fix flag, is true; in that case the wrapper built there is returned.
        if (super.getContext() == null && !hiltInjected) {
            return null;
        }
        initContext();
        return fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.fragmentContextWrapper;
        // The wrapper is tied to the first activity, so attaching again to a different activity
        // fails this check instead of reusing a stale context.
        dagger.hilt.internal.Preconditions.checkState(
                context == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            ConversationComponent component = (ConversationComponent) generatedComponent();
            ConversationFragment fragment = (ConversationFragment) this;
            component.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ConversationComponent component = (ConversationComponent) generatedComponent();
            ConversationFragment fragment = (ConversationFragment) this;
            component.inject();
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a Hilt context wrapper instead of the plain host
        // context.
        return layoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContext() {
        // Builds the wrapper only once, from the host context, so it is only meaningful after
        // attach.
        if (fragmentContextWrapper == null) {
            Context context = super.getContext();
            fragmentContextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hiltInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        // Hilt's fragment factory is returned, with the framework default passed in as its
        // delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
