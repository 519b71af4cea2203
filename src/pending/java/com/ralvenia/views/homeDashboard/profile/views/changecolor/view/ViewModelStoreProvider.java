package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import pg.a_2;

import qg.j_2;
import qg.k_2;

/**
 * Supplies the activity's ViewModelStore on demand, so the lazy view model is stored in and scoped
 * to this activity.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        j_2.e("viewModelStore", store);
        return store;
    }
}
