package com.ralvenia.views.splash.view;

import androidx.activity.ComponentActivity;

import pg.a_2;

import qg.k_2;

/**
 * Gives ViewModelLazy the activity's default creation extras, read only when the view model is
 * built.
 */
public final class ViewModelExtrasProvider extends k_2 implements a_2 {
public final ComponentActivity activity;

public ViewModelExtrasProvider(
        ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

@Override
public final Object invoke() {
return this.activity.getDefaultViewModelCreationExtras();
}
}
