/*
 * Adds Hilt dependency injection to a fragment that extends BaseFragment. A
 * FragmentComponentManager is created lazily and thread-safely in generatedComponent. Each
 * onAttach overload first builds a FragmentContextWrapper around the host context, then casts the
 * component to FragmentInjector and injects once, with the injected flag as the guard. getContext
 * and onGetLayoutInflater hand out wrapper contexts, and the default ViewModel factory goes
 * through Hilt's fragment factory. Subclasses must be RegionFragment instances, because attach
 * casts this to that type.
 */
package app.analytics2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltBaseFragment extends BaseFragment
        implements GeneratedComponentManager
{
    /**
     * Built once in initContextWrapper and kept for later attaches, which is why
     * onAttach(Activity) checks that it still belongs to the new activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() hands out the wrapper even while the base context is null.
    public boolean contextReady;
    /**
     * volatile lets the unsynchronized first check in generatedComponent see a fully built manager
     * that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting so injection runs at most once; the AndroidX onAttach(Context) can call
     * onAttach(Activity), so both overloads may run for a single attach.
     */
    public boolean injected = false;

    @Override
    public final Context getContext()
    {
        // Before attach the base context is null, and unless contextReady is set, null is
        // returned, just as for a detached fragment.
        if (super.getContext() == null && !contextReady)
        {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment that is reattached to a different activity would keep a wrapper for
        // the old one, and this check fails in that case.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected)
        {
            injected = true;
            // The generated component must implement FragmentInjector, or this cast throws.
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            RegionFragment fragment = (RegionFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final void onAttach(Context context)
    {
        super.onAttach(context);
        initContextWrapper();
        if (!injected)
        {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            RegionFragment fragment = (RegionFragment) this;
            injector.injectFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a wrapper context so that views inflated by this fragment
        // resolve through the Hilt-aware context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking: the second null test stops two threads that both passed the
        // first test from creating two managers.
        if (componentManager == null)
        {
            synchronized (componentManagerLock)
            {
                if (componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Creates the wrapper only on the first call; later calls keep it even if the base context has
     * changed.
     */
    public final void initContextWrapper()
    {
        if (contextWrapper == null)
        {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is read from the base context; when it reports the fix as disabled,
            // getContext keeps returning the wrapper after the base context is gone.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory so that Hilt can build view models that request injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
