/*
 * Hilt base fragment that supplies a wrapped context, injects itself once on attach and creates
 * its FragmentComponentManager lazily. getContext and both onAttach overloads use the
 * FragmentContextWrapper that ensureContextWrapper builds on first use, while onGetLayoutInflater
 * clones the inflater into a separately created wrapper. Injection casts the generated component
 * to ProviderFragmentInjector and calls inject. The injected flag makes a second attach skip this
 * step.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class InjectableFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFromHost;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // With no context from super.getContext() and no host-derived wrapper, the fragment reports no
        // context at all.
        if (super.getContext() == null && !contextFromHost) {
            return null;
        }
        // Otherwise the wrapper is built if needed and returned in place of the base context.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails when an earlier wrapper belongs to a different activity from the one attaching
        // now; the first attach has no wrapper and passes.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Same one-time injection as onAttach(Context): whichever overload runs first sets
        // injected, and the other then skips this block.
        if (!injected) {
            injected = true;
            // The fragment must be a ProviderFragment, or the cast on the next line throws
            // ClassCastException.
            ProviderFragmentInjector injector = (ProviderFragmentInjector) generatedComponent();
            ProviderFragment fragment = (ProviderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ProviderFragmentInjector injector = (ProviderFragmentInjector) generatedComponent();
            ProviderFragment fragment = (ProviderFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is created from the inflater itself, apart from contextWrapper, so inflated
        // views get a Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock: the manager is created only once, and the
        // volatile field makes it visible to threads that never take the lock.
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
     * The wrapper is built once. contextFromHost is computed from the same super.getContext() at that
     * moment and is not refreshed later.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFromHost = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created through Hilt's fragment factory, which wraps the base factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
