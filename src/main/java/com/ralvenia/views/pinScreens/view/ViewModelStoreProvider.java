/*
 * Returns the ViewModelStore of the activity it holds, each time it is invoked. ViewModelLazy uses
 * it to fetch or store EnterPinViewModel, so the instance is scoped to that activity and survives
 * configuration changes.
 */
package com.ralvenia.views.pinScreens.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.$activity.getViewModelStore();
        return viewModelStore;
    }
}
