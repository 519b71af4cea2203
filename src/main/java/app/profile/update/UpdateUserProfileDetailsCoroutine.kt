/*
 * Updates the user's profile through the repository and reports progress on mutableState: Loading
 * first, then the repository's result in every case. Only a Success whose inner payload has status
 * "success" (any letter case) copies the returned names, phone and email into the view model,
 * refreshes the dashboard and shows a success snackbar.
 */
package app.profile.update

import android.content.Context
import androidx.core.content.ContextCompat
import app.result.Result
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.profile.views.editprofile.viewmodel.EditProfileViewModel
import com.meetaxle.R

suspend fun EditProfileViewModel.updateUserProfileDetailsCoroutine(
    userId: Int,
    firstName: String,
    lastName: String,
    phoneNumber: String,
    email: String,
    context: Context
) {
    mutableState.emit(Result.Loading)
    val result = repo.updateUserProfileDetails(userId, firstName, lastName, email, phoneNumber)
    when (result) {
        is Result.Success -> {
            // A null outer or inner data payload skips the UI updates, but the result is still
            // emitted below.
            result.data?.data?.let {
                if (it.status?.equals("success", ignoreCase = true) == true) {
                    this.firstName.setValue(it.firstName)
                    this.lastName.setValue(it.lastName)
                    this.phoneNumber.setValue(it.phoneNumber)
                    this.email.setValue(it.email)
                    MainDashboardActivity.instance?.updateProfileDetails()
                    val msg = context.resources.getString(R.string.profile_updated_success_message)
                    showSnackbar(
                        ContextCompat.getColor(context,
                            R.color.success),
                        context,
                        msg
                    )
                }
            }
        }
    }
    // Runs for failures and unaccepted statuses too, so observers always leave the Loading state.
    mutableState.emit(result)
}
