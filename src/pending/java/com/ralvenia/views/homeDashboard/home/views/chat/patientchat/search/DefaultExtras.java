package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search;

import androidx.activity.ComponentActivity;

import pg.a_2;

import qg.k_2;

/**
 * Third provider for the search view model. It is invoked only when the view model is first
 * created.
 */
public final class DefaultExtras extends k_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public final Object invoke() {
        return this.activity.z();
    }

    public DefaultExtras(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
