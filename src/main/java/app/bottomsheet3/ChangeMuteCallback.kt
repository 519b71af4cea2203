/*
 * Handles the server reply to a mute change made from a GroupDetailsDialog. On HTTP 200 it writes
 * the new value to the local member table inside the fragment's lifecycle scope. Otherwise it
 * shows a snackbar chosen by status code or failure type. Both callbacks return early once the
 * fragment is detached, because every later step calls requireActivity and casts it to
 * NewChatActivity, which would throw.
 */
package app.bottomsheet3

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.callchat.SnackbarHelper
import app.network.NoInternetException
import com.ralvenia.models.ApiResponse
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.meetaxle.R
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * newMuteValue is the value the request tried to set, kept so the local store can match the server
 * only after success.
 */
class ChangeMuteCallback(
    private val fragment: GroupDetailsDialog,
    private val newMuteValue: Boolean
) : Callback<ApiResponse> {

    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        if (!fragment.isAdded) return

        // Reads the code from the raw OkHttp response, so any status other than exactly 200, such
        // as 201 or 204, takes the error branch.
        val code = response.raw().code

        if (code == 200) {

            fragment.lifecycleScope.launch {
                // Stores newMuteValue for the fragment's groupId through updateFavorite. The safe
                // calls turn this into nothing when the database is null.
                fragment.database?.getMemberDao()?.updateFavorite(newMuteValue, fragment.groupId)
            }
        } else {

            val errorBody = response.errorBody()
            // A 404 shows the error body as a not-found message. The body is asserted non-null and
            // read with string(), which consumes it.
            if (code == 404) {
                SnackbarHelper.showNotFound(
                    errorBody!!.string(),
                    rootView = (fragment.requireActivity() as NewChatActivity).findViewById<View>(android.R.id.content),
                    activity = fragment.requireActivity()
                )
            } else if (code >= 500) {
                // Any status of 500 or above shows a fixed internal server error string and
                // ignores the body.
                SnackbarHelper.showSnackbar(
                    rootView = (fragment.requireActivity() as NewChatActivity).findViewById<View>(android.R.id.content),
                    context = fragment.requireActivity(),
                    message = fragment.requireActivity().resources.getString(R.string.internal_server_error),
                    activity = fragment.requireActivity(),
                    color = ContextCompat.getColor(fragment.requireContext(), R.color.failure)
                )
            } else {
                // Every other non-200 code, for example 400 or 401, shows the raw error body as an
                // error.
                SnackbarHelper.showError(
                    errorBody!!.string(),
                    rootView = (fragment.requireActivity() as NewChatActivity).findViewById<View>(android.R.id.content),
                    activity = fragment.requireActivity()
                )
            }
        }
    }

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        if (!fragment.isAdded) return

        // Losing the connection gets a fixed localized message instead of the exception text.
        if (t is NoInternetException) {
            SnackbarHelper.showSnackbar(
                rootView = (fragment.requireActivity() as NewChatActivity).findViewById<View>(android.R.id.content),
                context = fragment.requireContext(),
                message = fragment.resources.getString(R.string.no_internet_connection),
                activity = fragment.requireActivity(),
                color = fragment.resources.getColor(R.color.failure)
            )
        } else {
            val message = t.localizedMessage
            // A failure with no localized message shows nothing.
            if (message != null) {
                SnackbarHelper.showSnackbar(
                    rootView = (fragment.requireActivity() as NewChatActivity).findViewById<View>(android.R.id.content),
                    context = fragment.requireContext(),
                    message = message,
                    activity = fragment.requireActivity(),
                    color = fragment.resources.getColor(R.color.failure)
                )
            }
        }
    }
}
