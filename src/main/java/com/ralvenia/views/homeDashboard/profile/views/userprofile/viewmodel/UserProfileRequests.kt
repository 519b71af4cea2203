package com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel

import h7.getUserProfileDetailsCoroutine

/**
 * The profile request under the name UserProfileActivity calls from viewModelScope: the first
 * commit's getUserProfileDetailsCoroutine (h7), which puts Loading and then the user's profile
 * details into the view model's state.
 */
suspend fun UserProfileViewModel.getUserProfile(loginId: Int) = getUserProfileDetailsCoroutine(loginId)
