package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

import androidx.activity.ComponentActivity;

import pg.a_2;

import qg.k_2;

/**
 * Supplies the activity's default creation extras on demand when the lazy view model is first
 * created.
 */
public final class CreationExtrasProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
