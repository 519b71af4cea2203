/*
 * Hands back the activity's default view model creation extras each time it is invoked, for
 * ViewModelLazy in UserProfileActivity.
 */
package com.ralvenia.views.homeDashboard.profile.views.userprofile.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducer(private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
