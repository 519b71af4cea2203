/*
 * Returns the activity's default ViewModelProvider factory to ViewModelLazy. The factory is
 * fetched only when invoked, so the view model is built by whatever factory the activity provides
 * at first access.
 */
package com.ralvenia.views.homeDashboard.profile.views.settings.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SettingsActivityFactoryLambda extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SettingsActivityFactoryLambda(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // Function0
    public final Object invoke() {
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
