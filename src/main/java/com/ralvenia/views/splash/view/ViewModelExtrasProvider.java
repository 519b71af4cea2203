/*
 * Supplies the activity's default view-model creation extras as a no-argument Kotlin function,
 * which ViewModelLazy in SplashActivity reads when it first creates the view model.
 */
package com.ralvenia.views.splash.view;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelExtrasProvider extends Lambda implements Function0 {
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
