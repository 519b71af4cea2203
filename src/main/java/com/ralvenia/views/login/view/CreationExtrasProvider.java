/*
 * Returns the creation extras of the activity it was built with, each time it is invoked with no
 * arguments. LoginActivity passes it to ViewModelLazy as that object's source of extras.
 */
package com.ralvenia.views.login.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.$activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return this.$activity.getDefaultViewModelCreationExtras();
    }
}
