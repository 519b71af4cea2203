/*
 * Hands back the activity's view model store when invoked, so ViewModelLazy keeps
 * UserProfileActivity's view model in that store.
 */
package com.ralvenia.views.homeDashboard.profile.views.userprofile.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
