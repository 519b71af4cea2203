package com.ralvenia.views.pinScreens.view;

import androidx.activity.ComponentActivity;

import pg.a_2;

import qg.k_2;

/**
 * Supplies the activity's ViewModelStore on demand.
 */
public final class ViewModelStoreProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // Read at call time. The activity must be attached to its application, or the store lookup
        // throws.
        return this.activity.getViewModelStore();
    }
}
