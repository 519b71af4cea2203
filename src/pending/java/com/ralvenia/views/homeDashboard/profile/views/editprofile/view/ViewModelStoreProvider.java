package com.ralvenia.views.homeDashboard.profile.views.editprofile.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import pg.a_2;

import qg.k_2;

/**
 * Store producer for ViewModelLazy; the view model is kept in, and cleared with, this activity's
 * ViewModelStore.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        return viewModelStore;
    }
}
