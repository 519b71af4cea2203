package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import pg.a_2;

import qg.j_2;
import qg.k_2;

/**
 * Hands the lazy view model the activity's default factory, read when the view model is first
 * resolved rather than at construction.
 */
public final class DefaultViewModelFactoryProvider extends k_2 implements a_2 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        j_2.e("defaultViewModelProviderFactory", factory);
        return factory;
    }
}
