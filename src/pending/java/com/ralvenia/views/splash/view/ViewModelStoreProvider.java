package com.ralvenia.views.splash.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import pg.a_2;

import qg.k_2;

/**
 * Returns the activity's ViewModelStore on demand, so the lazy view model is stored in it and
 * cleared with it.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
public final ComponentActivity activity;

public ViewModelStoreProvider(
        ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

@Override
public final Object invoke() {
ViewModelStore viewModelStore = this.activity.getViewModelStore();
qg.j_2.e("viewModelStore", viewModelStore);
return viewModelStore;
}
}
