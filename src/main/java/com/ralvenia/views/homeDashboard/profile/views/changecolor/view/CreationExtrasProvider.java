/*
 * Each time it is invoked, this no-argument function returns the bound activity's default view
 * model creation extras. ChangeDefaultColorActivity passes it to ViewModelLazy so the extras are
 * read only when needed.
 */
package com.ralvenia.views.homeDashboard.profile.views.changecolor.view;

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
        return activity.getDefaultViewModelCreationExtras();
    }
}
