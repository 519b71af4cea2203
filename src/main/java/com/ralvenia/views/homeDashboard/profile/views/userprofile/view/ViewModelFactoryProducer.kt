/*
 * Hands back the activity's default view model factory each time it is invoked;
 * UserProfileActivity passes it to ViewModelLazy to build its view model.
 */
package com.ralvenia.views.homeDashboard.profile.views.userprofile.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
