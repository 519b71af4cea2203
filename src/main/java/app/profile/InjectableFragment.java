/*
 * Base fragment that lets Hilt inject its subclasses. On attach it wraps the host context in a
 * FragmentContextWrapper, then injects through the component from generatedComponent. Both
 * onAttach overloads run the same wrapper setup and the same injection, and the injected flag
 * limits injection to one run per instance. getContext and the layout inflater hand out the
 * wrapper instead of the raw context. The component manager is created lazily under a lock, and
 * view models come from Hilt's fragment factory wrapped around the inherited one.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean isHiltContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null only while there is no host context and isHiltContext is false. Once
        // isHiltContext is true, the wrapper is returned, and created if needed, even without a
        // host context.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the lifecycle call as handled.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity. Attaching again
        // to a different activity fails this check rather than reusing a wrapper bound to the old
        // activity.
        dagger.hilt.internal.Preconditions.checkState(
                contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The cast to ProfileFragment throws ClassCastException for any other subclass, so only
        // that class can be injected here.
        if (!injected) {
            injected = true;
            FragmentInjectable injectable = (FragmentInjectable) generatedComponent();
            ProfileFragment profileFragment = (ProfileFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjectable injectable = (FragmentInjectable) generatedComponent();
            ProfileFragment profileFragment = (ProfileFragment) this;
            injectable.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater lif = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a new wrapper around its own context, so views inflated
        // through it see the Hilt wrapper rather than the plain context.
        return lif.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(lif, this));
    }

    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // The wrapper is built only once. Later calls keep both the first wrapper and the
        // isHiltContext value read at that moment.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
