/*
 * Applies each Result from the hygiene stats flow to StatsByHygieneActivity, switching between its
 * loading and content layouts and, on success, refilling the activity's chart state before asking
 * it to redraw. Every error case returns to the content layout so existing charts stay visible,
 * with a snackbar whose style and text depend on the error kind.
 */
package app.hygiene.analytics

import kotlinx.coroutines.flow.FlowCollector
import app.log.hide
import app.log.show
import app.result.Result
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import com.ralvenia.models.StatsByHygieneDataModel
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity
import com.meetaxle.R

class StatsByHygieneCollector(private val activity: StatsByHygieneActivity) : FlowCollector<Result<*>> {
    override suspend fun emit(value: Result<*>) {
        when (value) {
            is Result.Loading -> {
                activity.binding?.contentLayout?.hide()
                activity.binding?.loadingLayout?.show()
            }

            is Result.Success<*> -> {
                activity.binding?.contentLayout?.show()
                activity.binding?.loadingLayout?.hide()

                // The cast throws ClassCastException if data is another type, while null is
                // allowed.
                val data = value.data as StatsByHygieneDataModel?
                activity.chartData.clear()
                // Missing data or financialChartData leaves the list empty rather than failing,
                // and chartValues below becomes null in the same case.
                activity.chartData.addAll(data?.data?.financialChartData ?: mutableListOf())
                activity.chartValues = data?.data?.chartValues

                // Both chartData and chartValues are set before this call, so the rebuild reads
                // the new response.
                activity.rebuildCharts()

                activity.binding?.contentLayout?.show()
                activity.binding?.loadingLayout?.hide()
            }

            is Result.Error401 -> {
                activity.binding?.contentLayout?.show()
                activity.binding?.loadingLayout?.hide()
                SnackbarHelper.showErrorSnackbar(
                    value.msg,
                    activity.findViewById(android.R.id.content), activity
                )
            }

            is Result.Error404 -> {
                activity.binding?.contentLayout?.show()
                activity.binding?.loadingLayout?.hide()
                SnackbarHelper.showWarningSnackbar(
                    value.msg,
                    activity.findViewById(android.R.id.content), activity
                )
            }

            is Result.Error500 -> {
                activity.binding?.contentLayout?.show()
                activity.binding?.loadingLayout?.hide()
                SnackbarHelper.showSnackbar(
                    activity.findViewById(android.R.id.content),
                    activity,
                    activity.resources.getString(R.string.internal_server_error),
                    activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }

            is Result.Failure -> {
                activity.binding?.contentLayout?.show()
                activity.binding?.loadingLayout?.hide()
                // A cause without a message falls back to the generic something_went_wrong string.
                SnackbarHelper.showSnackbar(
                    activity.findViewById(android.R.id.content),
                    activity,
                    value.cause.message ?: activity.resources.getString(R.string.something_went_wrong),
                    activity,
                    ContextCompat.getColor(activity, R.color.failure)
                )
            }
        }
    }
}
