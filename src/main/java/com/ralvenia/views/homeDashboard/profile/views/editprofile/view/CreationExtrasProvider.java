/*
 * Wraps an activity as a no-argument Kotlin function that returns that activity's default
 * view-model creation extras each time it is called. EditProfileActivity hands it to
 * ViewModelLazy.
 */
package com.ralvenia.views.homeDashboard.profile.views.editprofile.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        // An arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;

        CreationExtras initialExtras = componentActivity.getDefaultViewModelCreationExtras();
        return initialExtras;
    }
}
