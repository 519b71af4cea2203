package app.profile.update

import android.content.Context
import com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the block that the edit profile save button (ClickHandler kind 18) launches in the
 * view model's scope (the first commit names the class but holds only the function it runs): it
 * runs updateUserProfileDetailsCoroutine with the values read from the form.
 */
class UpdateUserProfileDetailsCoroutine(
    private val viewModel: EditProfileViewModel,
    private val userId: Int,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phoneNumber: String,
    private val context: Context,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateUserProfileDetailsCoroutine(userId, firstName, lastName, phoneNumber, email, context)
    }
}
