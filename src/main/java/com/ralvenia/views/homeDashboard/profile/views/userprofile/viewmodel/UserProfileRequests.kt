package com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel

import app.result.Result

/**
 * Stands in for the profile request of UserProfileViewModel, which the first commit lacks
 * (UserProfileActivity calls it from viewModelScope): it puts Loading and then the user's
 * profile details into the view model's state.
 */
suspend fun UserProfileViewModel.getUserProfile(loginId: Int) {
    @Suppress("UNCHECKED_CAST")
    val flow = mutableState as kotlinx.coroutines.flow.MutableStateFlow<Any?>
    flow.value = Result.Loading
    flow.value = repository.getUserProfileDetails(loginId)
}
