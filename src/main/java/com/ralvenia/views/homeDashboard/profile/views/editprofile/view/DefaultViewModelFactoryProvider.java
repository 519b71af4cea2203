/*
 * Wraps an activity as a no-argument Kotlin function that returns the activity's default
 * ViewModelProvider.Factory. EditProfileActivity passes it to ViewModelLazy, which calls it only
 * when the view model is first needed.
 */
package com.ralvenia.views.homeDashboard.profile.views.editprofile.view;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {

    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        // Only stores the activity, so the factory is looked up at invoke time and not while the
        // activity is being built.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ComponentActivity componentActivity = this.activity;
        ViewModelProvider.Factory factory = componentActivity.getDefaultViewModelProviderFactory();
        return factory;
    }
}
