/*
 * Handles the server's answer to a request that marks or unmarks a chat as a favorite from the
 * ChatRowPopUp dialog. The favorite flag and chat row are fixed at construction, so each request
 * needs its own instance. Failures and non-200 codes hide the blur, dismiss the dialog and show a
 * snackbar. A 200 launches favoriteChatCoroutine, which stores the flag locally, notifies
 * popUpListener and then dismisses the dialog.
 */
package app.chat2

import app.callchat.SnackbarHelper
import app.network.NoInternetException
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralvenia.models.ApiResponse
import com.ralvenia.models.UserAndChatData
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import android.annotation.SuppressLint
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FavoriteCallback(
    private val fragment: ChatRowPopUp,
    private val favorite: Boolean,
    private val chatData: UserAndChatData,
) : Callback<ApiResponse> {
    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        // Guard against callbacks arriving after the dialog is detached, when requireActivity
        // would throw.
        if (!fragment.isAdded) {
            return
        }
        fragment.dismiss()
        fragment.blurHelper!!.hide()
        if (t is NoInternetException) {
            SnackbarHelper.instance.showColoredMessage(
                (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                fragment.requireContext(), fragment.resources.getString(R.string.no_internet_connection),
                fragment.requireActivity(),
                ContextCompat.getColor(fragment.requireContext(), R.color.failure)
            )
        } else {
            // A throwable with no localized message ends the callback silently, after the dialog
            // is already dismissed.
            val message = t.localizedMessage ?: return
            SnackbarHelper.instance.showColoredMessage(
                (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                fragment.requireContext(), message, fragment.requireActivity(),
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
        // Routing matches DeleteCallback: a 503, for example, takes the 500..Int.MAX_VALUE branch,
        // while a 400 takes the else branch.
        when (response.code()) {
            200 -> {
                // Dismissal is left to the coroutine, so the dialog stays open until the database
                // write completes, unless the lifecycle scope is cancelled first.
                fragment.lifecycleScope.launch {
                    favoriteChatCoroutine(favorite, chatData)
                }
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


    /**
     * loginId and groupId come from the chatData argument, but isGroupChat is read from
     * fragment.chatData, which therefore must be non-null here.
     */
    private suspend fun favoriteChatCoroutine(flag: Boolean, chatData: UserAndChatData) {
        fragment.database?.getMemberDao()?.setCallFlags(
            chatData.loginId, chatData.groupId, flag, fragment.chatData!!.isGroupChat
        )
        // popUpListener may be null; the dialog is dismissed either way.
        fragment.popUpListener?.onDismiss()
        fragment.dismiss()
    }
}
