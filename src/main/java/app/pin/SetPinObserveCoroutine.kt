/*
 * Collects the activity's confirmFlowCopy flow and turns each emitted Result into UI on the PIN
 * screen. The outer class is a suspend function of a CoroutineScope, so it can be launched
 * directly as a coroutine body. invoke simply calls observe, which suspends for as long as the
 * flow keeps emitting. PinStateCollector shows the loader on Loading and hides it first for every
 * other handled state. Errors show a snackbar, and success stores the PIN, then navigates after a
 * short delay. Values of any other type are ignored.
 */
package app.pin

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import app.result.Result
import app.callchat.SnackbarHelper
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.pinScreens.view.SetPinActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class SetPinObserveCoroutine(private val activity: SetPinActivity) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // The activity launches this body from Java, which passes no continuation.
    constructor(activity: SetPinActivity, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?) : this(activity)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()

    suspend fun observe() {
        // collect suspends until the flow completes, so observe does not return while the flow
        // stays open.
        activity.viewModel.confirmFlowCopy.collect(PinStateCollector(activity))
    }

    class PinStateCollector(private val activity: SetPinActivity) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            when (value) {
                Result.Loading -> activity.showLoading()
                is Result.Success<*> -> {
                    activity.hideLoading()
                    // pinInput is converted with toInt and saved under the key "pin".
                    AxleApplication.instance?.saveInt(activity.viewModel.pinInput.toInt(), "pin")

                    SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        activity.getString(R.string.str_pin_set_successfully),
                        activity,
                        ContextCompat.getColor(activity, R.color.success)
                    )
                    // Check whether the screen was opened from a notification
                    val isFromNotification = activity.notificationChatModel?.fromNotification == true ||
                            activity.patientChatModel?.fromNotification == true

                    // When opened from a notification, the dashboard is started with both chat
                    // models as extras; otherwise the activity slides out. Either action runs 200
                    // ms later on the main looper, after the snackbar is already showing.
                    if (isFromNotification) {
                        val intent = Intent(activity, MainDashboardActivity::class.java)
                        intent.putExtra("notificationChatModel", activity.notificationChatModel)
                        intent.putExtra("patientChatModel", activity.patientChatModel)
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.startActivity(intent)
                        }, 200)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            activity.finishWithSlideOut()
                        }, 200)
                    }
                    // isFirstTime is saved immediately, before the delayed navigation runs.
                    AxleApplication.instance?.saveBoolean("isFirstTime", true)
                }

                is Result.Error401<*> -> {
                    activity.hideLoading()
                    // 401 and 404 results use dedicated helpers with the result's message, whereas
                    // 500 shows a fixed string.
                    SnackbarHelper.showError(value.msg, activity.findViewById(android.R.id.content), activity)
                }

                is Result.Error404<*> -> {
                    activity.hideLoading()
                    SnackbarHelper.showFailure(value.msg, activity.findViewById(android.R.id.content), activity)
                }

                is Result.Error500<*> -> {
                    activity.hideLoading()
                    SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content), activity,
                        activity.resources.getString(R.string.internal_server_error), activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }

                is Result.Failure<*> -> {
                    activity.hideLoading()
                    // The cause's message is shown, falling back to a generic string when that
                    // message is null.
                    SnackbarHelper.showSnackbar(
                        activity.findViewById(android.R.id.content), activity,
                        value.cause.message ?: activity.resources.getString(R.string.something_went_wrong),
                        activity, ContextCompat.getColor(activity, R.color.failure)
                    )
                }
            }
        }
    }
}
