/*
 * Supplies the activity's default view model creation extras each time ViewModelLazy asks, which
 * defers that call until the view model is first needed rather than at construction.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.view;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsActivityExtrasLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivityExtrasLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
