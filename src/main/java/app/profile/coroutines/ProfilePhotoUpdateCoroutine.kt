package app.profile.coroutines

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.viewmodel.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import okhttp3.MultipartBody
import kotlin.coroutines.Continuation

/**
 * Stands in for the photo update that ProfilePhotoListener launches in the view model's scope (the
 * first commit names it but lacks it): it emits Loading, then the result of sending the photo (or
 * its removal) for loginId, into the flow that the profile screen observes.
 */
class ProfilePhotoUpdateCoroutine(
    private val viewModel: ProfileViewModel,
    private val part: MultipartBody.Part?,
    private val loginId: Int,
    private val isRemove: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.emit(Result.Loading)
        viewModel.uiState.emit(viewModel.repository.updateUserProfilePhoto(part, loginId, isRemove))
    }
}
