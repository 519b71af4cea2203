/*
 * A zero-argument function that gives ViewModelLazy the activity's default
 * ViewModelProvider.Factory, which is used to construct the view model when the store does not yet
 * hold one.
 */
package com.ralvenia.views.homeDashboard.profile.views.useraccess.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The factory is read from the activity at invoke time rather than captured when this
        // object is constructed.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
