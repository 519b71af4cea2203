/*
 * Supplies the hosting activity's default ViewModelProvider.Factory as a no-argument Kotlin
 * function. SplashActivity hands it to ViewModelLazy, which calls it only when the view model is
 * first requested.
 */
package com.ralvenia.views.splash.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
public final ComponentActivity activity;

public DefaultFactoryProvider(
        ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

@Override
public final Object invoke() {
ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
// A null factory fails here with an exception instead of reaching ViewModelLazy.
kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
return defaultViewModelProviderFactory;
}
}
