/*
 * Feeds every profile state the view model emits into a ProfileStateCollector.
 */
package app.profile.listeners

import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity

suspend fun observeUserProfile(activity: UserProfileActivity) {
    activity.viewModel.state.collect(ProfileStateCollector(activity))
}
