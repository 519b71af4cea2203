/*
 * Handles the server's answer to a chat delete request made from the ChatRowPopUp dialog. Both
 * callbacks first check that the dialog is still attached, then hide its blur overlay. On failure
 * they report the problem in a snackbar over the MainDashboardActivity content view. On HTTP 200
 * they run deleteChatCoroutine in the dialog's lifecycle scope, which updates the local database,
 * tells popUpListener and only then dismisses the dialog, so on success the dismissal waits for
 * the database work.
 */
package app.chat2

import app.callchat.SnackbarHelper
import app.log.ViewUtils
import app.network.NoInternetException
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralvenia.models.ApiResponse
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import android.annotation.SuppressLint
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteCallback(private val fragment: ChatRowPopUp) : Callback<ApiResponse> {
    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        // requireActivity and requireContext throw once the dialog is detached, so a late callback
        // returns here without touching the UI.
        if (!fragment.isAdded) {
            return
        }
        fragment.dismiss()
        fragment.blurHelper!!.hide()
        if (t is NoInternetException) {
            SnackbarHelper.instance.showColoredMessage(
                (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                fragment.requireContext(),
                fragment.resources.getString(R.string.no_internet_connection),
                fragment.requireActivity(),
                ContextCompat.getColor(fragment.requireContext(), R.color.failure)
            )
        } else {
            // With no localized message there is nothing to show; the dialog has already been
            // dismissed and the blur hidden, so returning leaves no overlay behind.
            val message = t.localizedMessage ?: return
            SnackbarHelper.instance.showColoredMessage(
                (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                fragment.requireContext(),
                message,
                fragment.requireActivity(),
                ContextCompat.getColor(fragment.requireContext(), R.color.failure)
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        if (!fragment.isAdded) {
            return
        }
        fragment.blurHelper!!.hide()
        // Only 200 counts as success; 404 and codes of 500 or more get their own messages, and any
        // other code, such as 401, falls to the else branch that shows the error body.
        when (response.code()) {
            200 -> {
                // launch returns without waiting, so the log line below may run before the
                // database update finishes; the coroutine is cancelled if the dialog's lifecycle
                // is destroyed first.
                fragment.lifecycleScope.launch {
                    deleteChatCoroutine()
                }
                ViewUtils.log("SampleSupportDialogFragment", "onResponse: delete $response")
            }
            404 -> {
                fragment.dismiss()
                SnackbarHelper.instance.showNotFoundMessage(
                    response.errorBody()!!.string(),
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(
                        android.R.id.content
                    ),
                    fragment.requireActivity()
                )
            }
            in 500..Int.MAX_VALUE -> {
                fragment.dismiss()
                SnackbarHelper.instance.showColoredMessage(
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(
                        android.R.id.content
                    ),
                    fragment.requireActivity(),
                    fragment.requireActivity().resources.getString(R.string.internal_server_error),
                    fragment.requireActivity(),
                    ContextCompat.getColor(fragment.requireContext(), R.color.failure)
                )
            }
            else -> {
                ViewUtils.log("SampleSupportDialogFragment", "onResponse: error $response")
                fragment.dismiss()
                SnackbarHelper.instance.showErrorMessage(
                    response.errorBody()!!.string(),
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(
                        android.R.id.content
                    ),
                    fragment.requireActivity()
                )
            }
        }
    }


    private suspend fun deleteChatCoroutine() {
        val chatData = fragment.chatData!!
        val loginId = chatData.loginId
        val groupId = chatData.groupId
        val isGroupChat = chatData.isGroupChat
        val appDatabase = fragment.database
        // The status flag passed is the inverse of isGroupChat: true for a one-to-one chat, false
        // for a group.
        if (!isGroupChat) {
            appDatabase?.getMemberDao()
                ?.updateCallStatus(true, loginId, groupId, isGroupChat)
        } else {
            appDatabase?.getMemberDao()?.updateCallStatus(false, loginId, groupId, isGroupChat)
        }
        appDatabase?.getUserDao()?.getOnlineMessages(loginId, groupId, isGroupChat)
        // The listener is told before dismissal, after both database calls have finished.
        fragment.popUpListener?.onDismiss()
        fragment.dismiss()

    }
}
