/*
 * Connects a bottom sheet fragment to Hilt. It wraps the fragment's context and layout inflater in
 * a Hilt fragment context wrapper, creates the fragment's component manager on first use, and runs
 * injection once when the fragment is attached. It also replaces the default view model factory
 * with Hilt's fragment factory, which ChatTypeBottomSheet's view model lookup ends up using. The
 * context wrapper is built lazily by initContextWrapper, called from getContext and from both
 * onAttach overloads.
 */
package app.chat4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import contexts.ContextUtils;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.base.BaseBottomSheetFragment;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends BaseBottomSheetFragment implements GeneratedComponentManager {
    public boolean hasParentContext;
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object lock;
    public boolean componentInjected = false;

    public HiltFragmentBase() {
        this.lock = new Object();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and no parent context was recorded;
        // otherwise the wrapper is built on demand.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, since the existing wrapper and
        // component are bound to the first one.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is shared by both onAttach overloads, so injection runs only once whichever one
        // the platform calls.
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        FragmentComponent fragmentCompo = (FragmentComponent) generatedComponent();
        ChatTypeBottomSheet sheet = (ChatTypeBottomSheet) this;
        fragmentCompo.inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (this.componentInjected) {
            return;
        }
        this.componentInjected = true;
        FragmentComponent fragmentCompo = (FragmentComponent) generatedComponent();
        ChatTypeBottomSheet sheet = (ChatTypeBottomSheet) this;
        fragmentCompo.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates the manager once, even if several
        // threads ask at the same time.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded together with the wrapper and, like it, set only the first time.
            this.hasParentContext = ContextUtils.hasParentContext(super.getContext());
        }
    }
}
