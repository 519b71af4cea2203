package com.ralvenia.views.splash.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import pg.a_2;

import qg.k_2;

/**
 * Supplies the activity's default ViewModel factory to ViewModelLazy. It is read only when
 * invoked, at the first view model request.
 */
public final class DefaultFactoryProvider extends k_2 implements a_2 {
public final ComponentActivity activity;

public DefaultFactoryProvider(
        ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

@Override
public final Object invoke() {
ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
qg.j_2.e("defaultViewModelProviderFactory", defaultViewModelProviderFactory);
return defaultViewModelProviderFactory;
}
}
