/*
 * Turns each connection state from the chat flow into changes on the patient chat screen. Loading
 * shows panelTwo, and every other handled state hides it. On success, the collector stores the
 * patient details in the view model and replaces the screen's chat history for the adapter. It
 * then fills the header from those details, falling back to getPatientsList. Error states show a
 * snackbar, and unmatched states do nothing.
 */
package app.chat5

import android.view.View
import androidx.core.content.ContextCompat
import com.ralvenia.models.PatientChatModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.meetaxle.R
import app.log.hide
import app.log.show
import app.callchat.SnackbarHelper
import kotlinx.coroutines.flow.FlowCollector
import app.result.Result as ConnectionState

internal class ChatStateCollector<T>( private val activity: PatientChatActivity) :
    FlowCollector<ConnectionState<PatientChatModel>> {
    override suspend fun emit(value: ConnectionState<PatientChatModel>) {
        when (value) {
            is ConnectionState.Loading -> {

                activity.binding?.panelTwo?.show()
            }
            is ConnectionState.Success -> {

                activity.binding?.panelTwo?.hide()

                // User data and history are each applied only when present, so a success without
                // them keeps the earlier details and list.
                value.data?.let {
                    it.data?.userData?.let { userData ->
                        activity.viewModel.patientDetails.setValue(userData)
                    }
                    it.data?.userChatHistoryData?.let { history ->
                        activity.chatHistory.clear()
                        activity.chatHistory.addAll(history)
                        activity.chatAdapter.setChatList(activity.chatHistory)
                    }
                }

                // This is read after the possible update above, so it holds either the new
                // userData or a value kept from an earlier emission.
                val details = activity.viewModel.patientDetails.value

                activity.binding?.labelText?.text = (details?.patient ?: activity.viewModel.getPatientsList()?.patient)
                // The practice name falls back to the first checked practice from the application
                // instance.
                activity.binding?.valueText?.text = (activity.viewModel.getPatientsList()?.practiceName ?: AxleApplication.getInstance()?.getPractices()?.filter { it.isChecked }?.map { it.practiceName }?.firstOrNull()?.toString())
                // The same patient-name fallback is used here, ending in an empty string when both
                // sources are null.
                SnackbarHelper.loadProfileImage(activity, "", activity.binding?.avatarImage, activity.binding?.countText, details?.patient ?: activity.viewModel.getPatientsList()?.patient ?: "", "#0ACADC", activity.binding?.countText)
                // headerImage is hidden only when smsToAny is true; false or a null patients list
                // shows it.
                if (activity.viewModel.getPatientsList()?.smsToAny == true) {
                    activity.binding?.headerImage?.hide()
                } else {
                    activity.binding?.headerImage?.show()
                }
                activity.updateLoadingState()

                // A chat handed to this screen outside a notification is sent once the history is loaded
                if ( activity.patientChat != null && activity.patientChat?.fromNotification == false ) {

                    if (activity.menuKeyboard.isShowing) {
                        activity.menuKeyboard.dismiss()
                    }
                    // Media chats copy mediaUrls into selectedImagePaths before sending, with
                    // "File:" as the body when messageBody is null.
                    if (activity.patientChat?.isMedia == true) {
                        activity.selectedImagePaths = activity.patientChat?.mediaUrls!!
                        activity.sendMediaMessage(activity.patientChat?.messageBody ?: "File:")
                    } else {
                        activity.sendTextMessage("${activity.patientChat?.messageBody}")
                    }
                }
                // This runs on every success, whether or not the history or a pending message
                // changed.
                activity.scrollToBottom()

            }
            is ConnectionState.Error404 -> {

                activity.binding?.panelTwo?.hide()
                // The 404 and 401 branches pass the state's msg to dedicated helpers, anchored on
                // the root content view.
                SnackbarHelper.showNotFoundError(value.msg, activity.findViewById<View>(android.R.id.content), activity)
            }
            is ConnectionState.Failure -> {

                activity.binding?.panelTwo?.hide()
                // The cause's message is shown, or the generic something_went_wrong string when it
                // has none.
                SnackbarHelper.showSnackBar(activity.findViewById<View>(android.R.id.content), activity,
                    value.run { cause.message ?: activity.getResources().getString(R.string.something_went_wrong) },
                    activity, ContextCompat.getColor(activity, R.color.failure))
            }
            is ConnectionState.Error401 -> {

                activity.binding?.panelTwo?.hide()
                SnackbarHelper.showUnauthorizedError(value.msg, activity.findViewById<View>(android.R.id.content), activity)
            }
            is ConnectionState.Error500 -> {

                activity.binding?.panelTwo?.hide()
                // A 500 always shows the fixed internal_server_error string rather than any
                // message from the state.
                SnackbarHelper.showSnackBar(activity.findViewById<View>(android.R.id.content), activity,
                    activity.getResources().getString(R.string.internal_server_error),
                    activity, ContextCompat.getColor(activity, R.color.failure))
            }
            else -> Unit
        }
    }
}
