/*
 * Collects the pin result flow from SetPinActivity's view model and maps each Result to progress
 * and snackbar feedback through an if/else chain. Loading shows progress. Success, 500, 401, 404
 * and failure results hide it and show a snackbar on the content view. Success also removes two
 * folders under the external files directory and posts a delayed k_2 runnable on the main looper.
 * The activity launches an instance as a coroutine body, and collection stays suspended until the
 * flow ends.
 */
package app.pin

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.models.LoginResponse
import com.ralvenia.views.pinScreens.view.SetPinActivity
import com.meetaxle.R
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class SetPinObserveAction (private val activity: SetPinActivity): suspend (CoroutineScope) -> Unit  {

    // The activity launches this body from Java, which passes no continuation.
    constructor(activity: SetPinActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {

        activity.viewModel.getPinFlowCopy().collect { result ->

            val isLoading = result == Result.Loading
            if (isLoading) {
                activity.showProgress() // Loading
            } else if (result is Result.Success<*>) {
                activity.hideProgress()
                val rootView: View = activity.findViewById(android.R.id.content)
                // The nullable cast lets a success without data reach the message fallback instead
                // of throwing.
                val loginResponse = result.data as LoginResponse?
                val response: String = loginResponse?.message ?: ""
                SnackbarHelper.showSnackbar(
                    rootView, activity, response, activity,
                    ContextCompat.getColor(activity, R.color.success)
                )
                // Delete the app's folders
                val folderInsurance = File(activity.getExternalFilesDir("/"), "Northwind_Insurance")
                if (folderInsurance.exists()) {
                    SnackbarHelper.deleteFolder(folderInsurance)
                }

                val axleFolder = File(activity.getExternalFilesDir("/"), "Northwind")
                if (axleFolder.exists()) {
                    SnackbarHelper.deleteFolder(axleFolder)
                }
                // Posted to the main looper, the runnable runs on the UI thread 1000 ms after the
                // success handling above.
                Handler(Looper.getMainLooper()).postDelayed(
                    androidx.activity.k_2(25, activity), 1000L
                )

            } else if (result is Result.Error500<*>) {
                activity.hideProgress()
                val rootView: View = activity.findViewById(android.R.id.content)
                // For a 500, the text always comes from the string resource, whatever message the
                // result holds.
                val response:String = activity.resources.getString(R.string.internal_server_error)
                SnackbarHelper.showSnackbar(
                    rootView, activity, response, activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            } else if (result is Result.Error401<*>) {
                activity.hideProgress()
                val rootView: View = activity.findViewById(android.R.id.content)
                // The 401 and 404 branches pass result.msg straight to the helper's error and info
                // styles.
                SnackbarHelper.showErrorSnackbar(result.msg, rootView, activity)
            } else if (result is Result.Error404<*>) {
                activity.hideProgress()
                val rootView: View = activity.findViewById(android.R.id.content)
                SnackbarHelper.showInfoSnackbar(result.msg, rootView, activity)

            } else if (result is Result.Failure<*>) {
                activity.hideProgress()
                val rootView: View = activity.findViewById(android.R.id.content)
                // Uses the exception message when there is one, and the generic resource text
                // otherwise.
                val response: String =
                    result.cause.message ?: activity.resources.getString(R.string.something_went_wrong)
                SnackbarHelper.showSnackbar(
                    rootView, activity, response, activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }
        }

    }
}
