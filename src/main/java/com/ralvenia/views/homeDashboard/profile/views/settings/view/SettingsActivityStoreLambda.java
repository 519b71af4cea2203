/*
 * Gives ViewModelLazy the activity's ViewModelStore when invoked, so the view model is kept in
 * that store and reused across configuration changes instead of being rebuilt each time.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsActivityStoreLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivityStoreLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        return store;
    }
}
