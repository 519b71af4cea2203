/*
 * This no-argument function returns the activity's default ViewModelProvider.Factory at call time,
 * not at construction. ChangeDefaultColorActivity hands it to ViewModelLazy, which uses the
 * factory to build ChangeColorViewModel when the view model is first requested. A null factory
 * makes the call throw before it returns.
 */
package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
