/*
 * Hands ViewModelLazy the activity's default view-model creation extras each time it calls this
 * no-argument function. The function holds nothing but the activity passed to its constructor.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComponentExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public ComponentExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
