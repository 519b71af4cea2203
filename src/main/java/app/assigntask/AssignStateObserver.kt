/*
 * Reacts to the outcome of an assign-task request by collecting the view model's
 * sharedSecondaryState and driving the fragment's UI from each Result. observe() hands a
 * StateCollector to that flow, and every emission runs through emit. On Loading, emit starts the
 * patient adapter. On any other outcome it stops the adapter and reports "S" or "F" to the
 * fragment's listener. Success also dismisses the fragment, while each error kind shows a message
 * on the host activity's content view.
 */
package app.assigntask

import app.callchat.SnackbarHelper
import app.result.Result
import app.retrofit.utils.ResponseUtils
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

class AssignStateObserver(private val fragment: AssignTaskFragment)
{

    class StateCollector<T>(private val fragment: AssignTaskFragment) : FlowCollector<T>
    {

        override suspend fun emit(value: T)
        {
            // The value is cast to a nullable Result, so a null emission matches no branch and is
            // ignored, while a non-Result value throws ClassCastException here.
            when (val result = value as Result<*>?)
            {
                is Result.Loading ->
                {
                    fragment.patientAdapter?.start()
                }

                is Result.Success<*> ->
                {
                    // The listener gets "S" and the adapter is stopped before dismiss() runs.
                    fragment.listener.onPatientSelected("S")
                    fragment.patientAdapter?.stop()
                    fragment.dismiss()
                }

                is Result.Error401 ->
                {
                    fragment.listener.onPatientSelected("F")
                    fragment.patientAdapter?.stop()
                    // The host activity is cast to MainDashboardActivity, so hosting the fragment
                    // in any other activity throws ClassCastException in every error branch.
                    SnackbarHelper.showError401(result.msg, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireActivity())
                }

                is Result.Error404 ->
                {
                    fragment.listener.onPatientSelected("F")
                    fragment.patientAdapter?.stop()
                    SnackbarHelper.showError404(result.msg, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireActivity())
                }

                is Result.Error500 ->
                {
                    fragment.listener.onPatientSelected("F")
                    fragment.patientAdapter?.stop()
                    ResponseUtils.showMessage(fragment.requireContext(), R.color.failure, SnackbarHelper, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireContext(), fragment.resources.getString(R.string.internal_server_error), fragment.requireActivity()
                    )
                }

                is Result.Failure ->
                {
                    fragment.listener.onPatientSelected("F")
                    fragment.patientAdapter?.stop()
                    // Shows the exception's own message, falling back to the generic string when
                    // it has none.
                    ResponseUtils.showMessage(fragment.requireContext(), R.color.failure, SnackbarHelper, (fragment.requireActivity() as MainDashboardActivity)
                        .findViewById(android.R.id.content), fragment.requireContext(), result.cause.message
                        ?: fragment.resources.getString(R.string.something_went_wrong), fragment.requireActivity()
                    )
                }
            }
        }
    }

    suspend fun observe()
    {
        // collect suspends for as long as the flow is collected, so this call does not return
        // while collection is active.
        fragment.getViewModel().sharedSecondaryState.collect(StateCollector<Any?>(fragment))
    }
}
