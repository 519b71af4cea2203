/*
 * Returns the activity's default view-model creation extras when invoked;
 * SearchPatientChatActivity passes it to ViewModelLazy as the extras producer for
 * SearchPatientViewModel.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultExtras extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelCreationExtras();
    }

    public DefaultExtras(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
