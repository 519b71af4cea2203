/*
 * Keeps the fragment's allUsers list in step with the user list that the view model loads, and
 * reports failures of that load. observe() collects the view model's sharedState with a
 * UsersCollector, whose emit inspects each Result. A Success replaces allUsers with the response's
 * user list, each error kind shows a message on the host activity's content view, and Loading is
 * ignored. Unlike the assign-state collector, it neither touches the patient adapter nor notifies
 * the listener.
 */
package app.assigntask

import app.callchat.SnackbarHelper
import app.result.Result
import app.retrofit.utils.ResponseUtils
import com.ralvenia.models.AssignUserListResponse
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class AssignUsersObserver(private val fragment: AssignTaskFragment)
{
    class UsersCollector<T>(private val fragment: AssignTaskFragment) : FlowCollector<T>
    {
        override suspend fun emit(value: T)
        {
            // Here the cast is to a non-null Result, so a null emission throws instead of being
            // skipped.
            when (val result = value as Result<*>)
            {

                is Result.Success<*> ->
                {
                    // A Success whose data is null, or whose user field is null, leaves allUsers
                    // unchanged.
                    val userListResponse = result.data as AssignUserListResponse?
                    val assignUsers = userListResponse?.user
                    if (assignUsers != null)
                    {
                        // Clearing before addAll replaces the list instead of appending to it, so
                        // a repeated load does not duplicate entries.
                        fragment.allUsers.clear()
                        fragment.allUsers.addAll(assignUsers)
                    }
                }

                is Result.Error401 ->
                {
                    // The cast to MainDashboardActivity throws if the fragment sits in any other
                    // activity.
                    SnackbarHelper.showError401(result.msg, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireActivity())
                }

                is Result.Error404 ->
                {
                    SnackbarHelper.showError404(result.msg, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireActivity())
                }

                is Result.Error500 ->
                {
                    ResponseUtils.showMessage(fragment.requireContext(), R.color.failure, SnackbarHelper, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireContext(), fragment.resources.getString(R.string.internal_server_error), fragment.requireActivity()
                    )
                }

                is Result.Failure ->
                {
                    // Shows the exception's message, or the generic string when it has none.
                    ResponseUtils.showMessage(fragment.requireContext(), R.color.failure, SnackbarHelper, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireContext(), result.cause.message
                        ?: fragment.resources.getString(R.string.something_went_wrong), fragment.requireActivity()
                    )
                }
                Result.Loading ->
                {
                    // Do nothing
                }
            }

        }
    }

    suspend fun observe()
    {
        fragment.getViewModel().sharedState.collect(UsersCollector<Any?>(fragment))
    }
}
