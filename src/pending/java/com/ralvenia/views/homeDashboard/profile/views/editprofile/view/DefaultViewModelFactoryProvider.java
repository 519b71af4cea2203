package com.ralvenia.views.homeDashboard.profile.views.editprofile.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import pg.a_2;

import qg.k_2;

/**
 * Factory producer for ViewModelLazy; each invoke returns the activity's default factory, which is
 * read when the view model is first created.
 */
public final class DefaultViewModelFactoryProvider extends k_2 implements a_2 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelProvider.Factory factory = componentActivity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
