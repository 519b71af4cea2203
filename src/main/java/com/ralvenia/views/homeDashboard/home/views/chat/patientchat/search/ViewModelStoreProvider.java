/*
 * Returns the activity's ViewModelStore when invoked. ViewModelLazy uses it as the owner of
 * SearchPatientViewModel, so the view model outlives configuration changes, as that store does.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
