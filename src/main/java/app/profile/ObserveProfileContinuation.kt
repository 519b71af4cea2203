/*
 * Turns the profile view model's UI states into screen feedback. observeProfile collects
 * uiStateFlow: Loading shows progress, and every other state hides it and shows a snackbar. A
 * successful update with status true also stores the new senderImage value and asks the dashboard
 * to refresh. ObserveProfileContinuation wraps that collection as a suspend function of a
 * CoroutineScope, so a coroutine launcher can run it.
 */
package app.profile

import app.callchat.SnackbarHelper
import app.result.Result
import com.ralvenia.models.UpdateProfilePhotoResponse
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import app.profile.ProfileFragment
import android.view.View
import androidx.core.content.ContextCompat.getColor
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends for as long as the flow keeps emitting. Each branch calls requireActivity or
 * requireContext, which throw if the fragment is detached, so the collecting coroutine must not
 * outlive the fragment's attachment.
 */
internal suspend fun ProfileFragment.observeProfile() {
        viewModel.value.uiStateFlow.collect(object : FlowCollector<Result<*>> {
            override suspend fun emit(result: Result<*>) {
                when(result){
                    Result.Loading -> {
                        showProgress()
                    }
                    is Result.Success<*> -> {
                        hideProgress()
                        // A null payload gives a null response and falls to the else branch, where
                        // nothing is shown. A payload of another type makes this cast throw
                        // ClassCastException.
                        val response = result.data as UpdateProfilePhotoResponse?
                        if (response?.data != null && response.data.status == true) {
                            val rootView = requireActivity().findViewById<View>(android.R.id.content)

                            SnackbarHelper.showSnackbar(rootView,requireActivity(),resources.getString(
                                com.meetaxle.R.string.profile_updated_successfully), requireActivity(), getColor(requireContext(),
                                com.meetaxle.R.color.success)
                            )

                            // photoRemoved is read when the result arrives, not when the request
                            // was made; a removal stores an empty string.
                            if (photoRemoved) {
                                AxleApplication.instance?.saveString("senderImage", "")
                            } else {
                                // The server-returned url wins; otherwise the string template
                                // stores selectedPhoto's toString() form.
                                val data = if (response.data.url != null) {
                                    response.data.url
                                } else {
                                    "$selectedPhoto"
                                }
                                AxleApplication.instance?.saveString("senderImage", data)
                            }
                            // Runs after the save, so anything it reads from the stored
                            // senderImage already sees the new value.
                            MainDashboardActivity.instance?.updateProfileDetails()
                        }else{
                            val msg = response?.message
                            // A failed update with no message only hides the progress, with no
                            // feedback.
                            if (msg != null){
                                val rootView = requireActivity().findViewById<View>(android.R.id.content)
                                SnackbarHelper.showSnackbar(rootView,requireActivity(),msg, requireActivity(), getColor(requireContext(),
                                    com.meetaxle.R.color.failure))
                            }
                        }
                    }
                    is Result.Error401 -> {
                        // Each error branch hides progress first, so the indicator shown on
                        // Loading does not stay on screen.
                        hideProgress()
                        val rootView = requireActivity().findViewById<View>(android.R.id.content)
                        SnackbarHelper.showError(result.msg,rootView,requireActivity())
                    }
                    is Result.Error404 -> {
                        hideProgress()
                        val rootView = requireActivity().findViewById<View>(android.R.id.content)
                        SnackbarHelper.showNotFound(result.msg,rootView,requireActivity())
                    }
                    is Result.Error500 -> {
                        hideProgress()
                        val rootView = requireActivity().findViewById<View>(android.R.id.content)
                        SnackbarHelper.showSnackbar(rootView,requireActivity(),resources.getString(
                            com.meetaxle.R.string.internal_server_error), requireActivity(), getColor(requireContext(),
                            com.meetaxle.R.color.failure)
                        )
                    }
                    is Result.Failure<*> -> {
                        hideProgress()
                        val rootView = requireActivity().findViewById<View>(android.R.id.content)
                        // Prefers the exception's own message and uses the generic string only
                        // when that message is null.
                        SnackbarHelper.showSnackbar(rootView,requireActivity(),result.cause.message?:resources.getString(
                            com.meetaxle.R.string.something_went_wrong), requireActivity(), getColor(requireContext(),
                            com.meetaxle.R.color.failure)
                        )
                    }
                }
            }

        })
    }

/**
 * Stands in for the coroutine body that ProfileFragment launches in its lifecycle scope (the first
 * commit names it but lacks it): it runs observeProfile() on the fragment.
 */
class ObserveProfileContinuation(
        private val fragment: ProfileFragment,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; cancelling the coroutine running this call is what ends the
     * collection.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.observeProfile()
    }
}
