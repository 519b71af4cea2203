package h7

import app.result.Result

suspend fun UserProfileViewModel.getUserProfileDetailsCoroutine(userid: Int) {
    // Collectors see Loading before the repository call suspends.
    mutableState.emit(Result.Loading)
    val result = repository.getUserProfileDetails(userid)
    mutableState.emit(result)
}
