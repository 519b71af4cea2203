/*
 * Returns the activity's default ViewModelProvider.Factory when invoked; SearchPatientChatActivity
 * hands it to ViewModelLazy, which calls it only when the view model is first resolved, to build
 * SearchPatientViewModel.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactory extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public DefaultViewModelFactory(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
