/*
 * Emits Loading, awaits the repository's profile lookup for userid, then emits that result.
 */
package h7

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.userprofile.viewmodel.UserProfileViewModel

suspend fun UserProfileViewModel.getUserProfileDetailsCoroutine(userid: Int) {
    mutableState.emit(Result.Loading)
    val result = repository.getUserProfileDetails(userid)
    mutableState.emit(result)
}
