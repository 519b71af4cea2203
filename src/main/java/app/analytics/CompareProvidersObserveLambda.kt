/*
 * Collects the view model's shared state for CompareProvidersActivity and turns each emitted
 * Result into UI changes. While loading, the header is hidden and the content layout is shown.
 * Every other handled outcome shows the header and hides the content layout. A success replaces
 * the activity's provider lists, and each error shows a snackbar. invoke must run in a coroutine
 * and stays suspended for as long as the collection runs.
 */
package app.analytics

import android.view.View
import app.callchat.SnackbarHelper
import androidx.core.content.ContextCompat
import app.databinding.DashboardBinding
import app.databinding.CompareProvidersBinding
import app.log.ViewUtils
import app.result.Result
import com.ralvenia.models.ProviderFinancialData
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

internal class CompareProvidersObserveLambda(
    private val activity: CompareProvidersActivity,
) {
    /**
     * Each emission is passed to a new collector, which runs on the calling coroutine's context.
     */
    suspend operator fun invoke() {
        activity.viewModel.sharedState.collect(CompareProvidersStateCollector(activity = activity))
    }

    private class CompareProvidersStateCollector(
        private val activity: CompareProvidersActivity,
    ) : FlowCollector<Result<*>?> {
        override suspend fun emit(result: Result<*>?) {
            // The binding is read again on each emission. When it is null, the visibility changes
            // are skipped, but a success still updates the lists. A null result and any Result
            // type not listed fall to the empty else branch, which leaves the screen unchanged.
            val binding = activity.binding as CompareProvidersBinding?
            when (result) {
                //Loading
                Result.Loading -> {
                    binding?.headerLayout?.let { ViewUtils.hide(it) }
                    binding?.contentLayout?.let { ViewUtils.show(it) }
                }

                //Main Body
                is Result.Success -> {
                    binding?.headerLayout?.let { ViewUtils.show(it) }
                    binding?.contentLayout?.let { ViewUtils.hide(it) }

                    val providersOverAll = result.data as ProviderFinancialData
                    with(activity) {
                        // Both lists are cleared before they are refilled, so a repeated success
                        // replaces the data instead of adding to it.
                        allProviders.clear()
                        allProviders.addAll(providersOverAll.data)

                        providersData.clear()
                        var addedProvidersCount = 0
                        // Only the first two providers are copied. For example, five providers
                        // give two, one gives one, and none gives an empty list that is still
                        // passed to bindProviders.
                        listLoop@ for (provider in allProviders) {
                            providersData.add(provider)
                            addedProvidersCount++

                            if (addedProvidersCount == 2)
                                break@listLoop
                        }

                        bindProviders(providersData)
                    }
                }

                //Error
                is Result.Failure -> {
                    binding?.headerLayout?.let { ViewUtils.show(it) }
                    binding?.contentLayout?.let { ViewUtils.hide(it) }
                    // The activity's root content view is the snackbar anchor here and in the
                    // branches below.
                    val errorMessage =
                        activity.findViewById<View>(android.R.id.content)
                    // The exception message is shown when present; otherwise a generic localized
                    // string in the failure colour is shown.
                    SnackbarHelper.showSnackbar(
                        errorMessage, activity, (result.cause.message
                            ?: activity.resources.getString(R.string.something_went_wrong)),
                        activity, ContextCompat.getColor(
                            activity,
                            R.color.failure
                        )
                    )
                }

                is Result.Error401 -> {
                    binding?.headerLayout?.let { ViewUtils.show(it) }
                    binding?.contentLayout?.let { ViewUtils.hide(it) }
                    // The 401 and 404 branches hand the server's message to dedicated helpers.
                    SnackbarHelper.showError401(
                        result.msg,
                        activity.findViewById<View>(android.R.id.content),
                        activity
                    )
                }

                is Result.Error404 -> {
                    binding?.headerLayout?.let { ViewUtils.show(it) }
                    binding?.contentLayout?.let { ViewUtils.hide(it) }
                    SnackbarHelper.showError404(
                        result.msg,
                        activity.findViewById<View>(android.R.id.content),
                        activity
                    )
                }

                is Result.Error500 -> {
                    binding?.headerLayout?.let { ViewUtils.show(it) }
                    binding?.contentLayout?.let { ViewUtils.hide(it) }
                    // A 500 error shows a fixed localized message, and the response gives no text
                    // to it.
                    SnackbarHelper.showSnackbar(
                        activity.findViewById<View>(android.R.id.content),
                        activity,
                        activity.resources.getString(R.string.internal_server_error),
                        activity,
                        ContextCompat.getColor(activity, R.color.failure)
                    )
                }

                else -> {}
            }
        }
    }
}
