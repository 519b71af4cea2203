/*
 * A zero-argument function that gives ViewModelLazy the activity's ViewModelStore, where the view
 * model is kept and later looked up.
 */
package com.ralvenia.views.homeDashboard.profile.views.useraccess.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The store is looked up on each call; because it belongs to the activity, view models
        // kept in it survive configuration changes.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        return viewModelStore;
    }
}
