/*
 * Collects the pin result flow from the activity's view model and turns each emitted Result into
 * feedback on screen. Loading shows the progress indicator. Every other handled state hides it and
 * shows a snackbar anchored on the activity's content view. Success also removes two folders under
 * the app's external files directory and schedules BackgroundTaskRunnable one second later. The
 * class is a suspend function of CoroutineScope, so the activity launches an instance as a
 * coroutine body, and collect handles emissions one at a time, in order, until the flow completes
 * or the coroutine is cancelled.
 */
package app.pin

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.result.Result
import app.settings.BackgroundTaskRunnable
import com.ralvenia.models.LoginResponse
import com.ralvenia.views.pinScreens.view.EnterPinActivity
import com.meetaxle.R
import kotlinx.coroutines.CoroutineScope
import java.io.File

internal class EnterPinObserveAction(private val activity: EnterPinActivity) : suspend (CoroutineScope) -> Unit {

    // The activity launches this body from Java, which passes no continuation.
    constructor(activity: EnterPinActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    /**
     * The scope argument is not used; all work runs in the coroutine that invokes this body.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {

        activity.viewModel.getPinFlowCopy().collect { result ->
            when(result){
                
                is Result.Loading -> {
                    activity.showProgress() 
                }
                is Result.Success<*> -> {
                    activity.hideProgress()
                    val rootView: View = activity.findViewById(android.R.id.content)
                    // The cast accepts null, so a success with no data still reaches the snackbar
                    // below.
                    val loginResponse = result.data as LoginResponse?
                    val response: String = loginResponse?.message.toString()
                    SnackbarHelper.showSnackbar(
                        rootView, activity, response, activity,
                        ContextCompat.getColor(activity, R.color.success)
                    )

                    // Delete the app's folders
                    val  axleFolder2 = File(activity.getExternalFilesDir("/"), "Northwind_Insurance")
                    // Each folder is checked on its own, so a missing one is skipped without
                    // affecting the other.
                    if (axleFolder2.exists()) {
                        SnackbarHelper.deleteFolder(axleFolder2)
                    }

                    val  axleFolder = File(activity.getExternalFilesDir("/"), "Northwind")
                    if (axleFolder.exists()) {
                        SnackbarHelper.deleteFolder(axleFolder)
                    }
                    // Posting through a main-looper Handler runs the runnable on the UI thread
                    // 1000 ms after the snackbar and folder removal, without suspending the
                    // collector.
                    Handler(Looper.getMainLooper()).postDelayed(
                        BackgroundTaskRunnable(3, activity), 1000L
                    )
                }

                is Result.Error401<*> -> {
                    activity.hideProgress()
                    val rootView: View = activity.findViewById(android.R.id.content)
                    // A 401 shows the message carried by the result in the helper's error style.
                    SnackbarHelper.showErrorSnackbar(result.msg, rootView, activity)

                }

                is Result.Error404<*> -> {
                    activity.hideProgress()
                    val rootView: View = activity.findViewById(android.R.id.content)
                    // A 404 uses the info style rather than the failure colour.
                    SnackbarHelper.showInfoSnackbar(result.msg, rootView, activity)
                }

                is Result.Error500<*> -> {
                    activity.hideProgress()
                    val rootView: View = activity.findViewById(android.R.id.content)
                    // A 500 ignores any message in the result and shows the fixed internal error
                    // string.
                    val response:String = activity.resources.getString(R.string.internal_server_error)
                    SnackbarHelper.showSnackbar(
                        rootView, activity, response, activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }

                is Result.Failure<*> -> {
                    activity.hideProgress()
                    val rootView: View = activity.findViewById(android.R.id.content)
                    // Falls back to the generic string resource when the exception carries no
                    // message.
                    val response:String =result.cause.message?: activity.resources.getString(R.string.something_went_wrong)
                    SnackbarHelper.showSnackbar(
                        rootView, activity, response, activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }
            }
        }

    }
}
