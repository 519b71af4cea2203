/*
 * Supplies the activity's ViewModelStore as a no-argument Kotlin function, so the view model built
 * by ViewModelLazy in SplashActivity is kept in that activity's store.
 */
package com.ralvenia.views.splash.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
public final ComponentActivity activity;

public ViewModelStoreProvider(
        ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

@Override
public final Object invoke() {
ViewModelStore viewModelStore = this.activity.getViewModelStore();
// A null store fails here with an exception rather than reaching ViewModelLazy.
kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
return viewModelStore;
}
}
