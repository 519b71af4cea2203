/*
 * A zero-argument function that ViewModelLazy calls to get the activity's default CreationExtras
 * when it builds the view model.
 */
package com.ralvenia.views.homeDashboard.profile.views.useraccess.view;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        // The extras are fetched from the activity on each call; nothing is cached in this object.
        return this.activity.getDefaultViewModelCreationExtras();
    }
}
