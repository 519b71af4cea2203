/*
 * Drives the composer and chat list of PatientChatActivity from each Result<SendMessageResponse>
 * emitted by the view model's readReceiptEventsView flow. invoke runs observe, which collects the
 * flow into a SendResultCollector tied to the activity. Loading disables panelThree and swaps
 * iconOne for animationView, and every other handled outcome reverses that swap first. A
 * successful send appends the returned message to chatHistory, updates the view model's patient
 * entry, clears the typed text and selected images, and refreshes the list. Other outcomes only
 * show a snackbar.
 */
package app.chat5

import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.show
import app.result.Result
import com.ralvenia.models.PatientChat
import com.ralvenia.models.SendMessageResponse
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

internal class PatientChatSendObserver(
    private val activity: PatientChatActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // Launched as a coroutine block by PatientChatActivity: runs observe().
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()


    class SendResultCollector(
        private val activity: PatientChatActivity,
    ) : FlowCollector<Result<SendMessageResponse>> {
        override suspend fun emit(value: Result<SendMessageResponse>) {
            // binding is read once per emission and every view access is null-safe. If the binding
            // is null, view updates are skipped but the rest of the branch, including the
            // chatHistory and adapter work, still runs.
            val binding = activity.binding

            when (value) {
                is Result.Loading -> {
                    binding?.panelThree?.isEnabled = false
                    binding?.iconOne?.hide()
                    binding?.animationView?.show()
                }

                is Result.Success -> {
                    binding?.panelThree?.isEnabled = true
                    binding?.iconOne?.show()
                    binding?.animationView?.hide()

                    // Success needs statusCode 1 and a non-null data payload. For example,
                    // statusCode 0 with data, or statusCode 1 with null data, falls to the failure
                    // snackbar.
                    if (value.data?.statusCode == 1 && value.data.data != null) {
                        val sendMessageData = value.data.data

                        // The new entry is always marked as sent and not previous. It takes its
                        // task flags from the view model's current patient, and both flags stay
                        // null when that patient is null. A null mediaUrls becomes an empty list.
                        activity.chatHistory.add(
                            PatientChat(
                                messageBody = sendMessageData?.messageBody,
                                date = sendMessageData?.date,
                                isMedia = sendMessageData?.isMedia,
                                isFromApp = sendMessageData?.isFromApp,
                                patNum = sendMessageData?.patNum,
                                mediaUrls = sendMessageData?.mediaUrls ?: ArrayList(),
                                messageId = sendMessageData?.messageId,
                                mediaName = sendMessageData?.mediaName,
                                sentBy = sendMessageData?.sentBy,
                                messageType = sendMessageData?.messageType,
                                messageBy = sendMessageData?.messageBy,
                                practiceId = sendMessageData?.practiceId,
                                practiceName = sendMessageData?.practiceName,
                                isSent = true,
                                isPreviousMessage = false,
                                canPerformTaskAction = activity.viewModel.currentPatient()?.isAssignTask,
                                canShowTaskIcon = activity.viewModel.currentPatient()?.isCompTask
                            )
                        )
                        // Requires activity.patientsList to be non-null when this runs. The
                        // message has already been added to chatHistory at this point. The copy
                        // marks the conversation as replied and unread and is pushed into the view
                        // model's patientsList.
                        activity.viewModel.patientsList.setValue(
                            activity.patientsList!!.copy(
                                isReplied = true,
                                isRead = false
                            )
                        )
                        binding?.searchField?.setText("")
                        // The adapter receives the whole chatHistory after the append, so the new
                        // message shows up in the list only once this call runs.
                        activity.chatAdapter.setChatList(activity.chatHistory)
                        // Attachment cleanup runs only when images were selected. The attachment
                        // views are hidden, the path list is cleared, and both adapters are told
                        // their data changed so they stop showing the cleared paths.
                        if (activity.selectedImagePaths.isNotEmpty()) {
                            binding?.featureList?.hide()
                            binding?.dividerView?.hide()
                            activity.selectedImagePaths.clear()
                            activity.selectedImagesAdapter.notifyDataSetChanged()
                            activity.menuKeyboard.adapter?.notifyDataSetChanged()
                        }

                        // These three calls run last, after chatHistory and the adapter already
                        // hold the new message. isFromArchiveData is reset to false on every
                        // successful send.
                        activity.scrollToBottom()
                        activity.markChatAsRead()
                        activity.isFromArchiveData.value = false
                    } else {
                        val message = value.data?.message
                            ?: activity.resources.getString(R.string.something_went_wrong)
                        SnackbarHelper.show(
                            activity.findViewById(android.R.id.content),
                            activity,
                            message,
                            activity,
                            ContextCompat.getColor(activity, R.color.failure)
                        )

                    }

                }

                is Result.Failure -> {
                    // Each error branch restores the composer exactly as Success does, so
                    // panelThree is enabled again and the busy animation is hidden whatever the
                    // outcome.
                    binding?.panelThree?.isEnabled = true
                    binding?.iconOne?.show()
                    binding?.animationView?.hide()
                    // The cause's own message is used when present; otherwise the generic
                    // something-went-wrong string is shown.
                    val message =
                        value.cause.message ?: activity.resources.getString(R.string.something_went_wrong)
                    SnackbarHelper.show(
                        activity.findViewById(android.R.id.content),
                        activity,
                        message,
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }

                is Result.Error401 -> {
                    binding?.panelThree?.isEnabled = true
                    binding?.iconOne?.show()
                    binding?.animationView?.hide()
                    SnackbarHelper.showError(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }

                is Result.Error404 -> {
                    binding?.panelThree?.isEnabled = true
                    binding?.iconOne?.show()
                    binding?.animationView?.hide()
                    SnackbarHelper.showNotFound(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }

                is Result.Error500 -> {
                    binding?.panelThree?.isEnabled = true
                    binding?.iconOne?.show()
                    binding?.animationView?.hide()
                    // As in the archive observer, a 500 never shows server text, only the local
                    // internal server error string.
                    val message = activity.resources.getString(R.string.internal_server_error)
                    SnackbarHelper.show(
                        activity.findViewById(android.R.id.content),
                        activity,
                        message,
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }
            }
        }
    }

    /**
     * collect suspends for as long as the flow emits and handles each result in order. It ends
     * when the flow completes or the launching coroutine is cancelled.
     */
    suspend fun observe() {
        activity.viewModel.readReceiptEventsView
            .collect(SendResultCollector(activity))
    }
}
