/*
 * Supplies the activity's default ViewModel provider factory as a zero-argument Kotlin function,
 * so a ViewModelLazy can fetch it only when the view model is first created.
 */
package com.ralvenia.views.pinScreens.view;

import androidx.activity.ComponentActivity;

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
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
