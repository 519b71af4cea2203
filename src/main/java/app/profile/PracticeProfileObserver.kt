/*
 * Renders a practice's profile on PracticeProfileActivity from the view model's uiStateFlow.
 * Invoking the observer collects that flow with PracticeProfileCollector, which turns each Result
 * into loading-indicator changes or error snackbars. On success it fills the header, contact,
 * owner and status fields, plus the activity's billing-payment and transaction lists. Those two
 * lists belong to the activity and are refilled in place. Their recyclers are then notified, and
 * their sections are shown or hidden by item count.
 */
package app.profile

import android.view.View
import androidx.core.content.ContextCompat
import app.callchat.SnackbarHelper
import app.log.hide
import app.log.hideAll
import app.log.show
import app.log.showAll
import app.result.Result
import com.ralvenia.models.PracticeDetailsResponseModel
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticeProfileActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class PracticeProfileObserver(
    private val activity: PracticeProfileActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    // PracticeProfileActivity launches this observer as its coroutine body.
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = observe()
    /**
     * Suspends for as long as uiStateFlow keeps emitting; each value is handled on the collecting
     * coroutine in emission order.
     */
    suspend fun observe() {
        activity.viewModel.uiStateFlow.collect(PracticeProfileCollector(activity))
    }

    /** ---------------- Collector ---------------- */
    private class PracticeProfileCollector(
        private val activity: PracticeProfileActivity,
    ) : FlowCollector<Result<Any?>> {

        override suspend fun emit(value: Result<Any?>) {
            when (value) {
                // Loading is matched by equality rather than by a type check, unlike the other
                // branches.
                Result.Loading -> activity.showLoading()
                is Result.Success -> {
                    activity.hideLoading()
                    handleSuccess(value.data as PracticeDetailsResponseModel?)
                }

                is Result.Failure -> {
                    activity.hideLoading()
                    // Uses the failure's message, or the generic something-went-wrong string when
                    // it has none.
                    SnackbarHelper.instance.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        value.cause.message
                            ?: activity.resources.getString(R.string.something_went_wrong),
                        activity,
                        ContextCompat.getColor(
                            activity,
                            R.color.failure
                        )
                    )
                }

                is Result.Error401 -> {
                    activity.hideLoading()
                    // 401 and 404 responses pass the server's message to dedicated SnackbarHelper
                    // calls instead of a plain snackbar.
                    SnackbarHelper.instance.showUnauthorized(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }

                is Result.Error404 -> {
                    activity.hideLoading()
                    SnackbarHelper.instance.showNotFound(
                        value.msg,
                        activity.findViewById(android.R.id.content),
                        activity
                    )
                }

                is Result.Error500 -> {
                    activity.hideLoading()
                    // A 500 response always shows the fixed internal-server-error text in the
                    // failure colour.
                    SnackbarHelper.instance.showSnackbar(
                        activity.findViewById(android.R.id.content),
                        activity,
                        activity.resources.getString(
                            R.string.internal_server_error
                        ),
                        activity,
                        ContextCompat.getColor(
                            activity,
                            R.color.failure
                        )
                    )
                }
            }
        }

        private fun handleSuccess(model: PracticeDetailsResponseModel?) {
            // The scroll view is revealed before the null check, so a null model or data still
            // shows the screen, with fields and lists left as they were.
            activity.binding?.scrollView?.show()
            model?.data?.let { data ->
                val practiceLogo = data.practiceDetailsData?.practiceLogo ?: ""

                SnackbarHelper.instance.showPracticeHeader(
                    activity,
                    practiceLogo,
                    activity.binding?.logoImage,
                    activity.binding?.logoText,
                    data.practiceDetailsData?.practiceName ?: ""
                )

                activity.binding?.headerName?.text = data.practiceDetailsData?.practiceName ?: ""
                activity.binding?.headerSubtitle?.text =
                    data.practiceDetailsData?.practiceName ?: ""
                activity.binding?.address?.text =
                    data.practiceDetailsData?.practiceAddress ?: ""
                // The prefix is always rendered: an id of 1042 shows as "#1042", and a missing id
                // as a bare "#".
                activity.binding?.accountId?.text =
                    "#" + (data.practiceDetailsData?.baAccountId ?: "")
                activity.binding?.email?.text = data.practiceDetailsData?.officeEmail ?: ""
                activity.binding?.phone?.text = data.practiceDetailsData?.phoneNumber ?: ""

                val colorCode = data.practiceDetailsData?.practiceColor ?: ""
                // Uppercased with the device locale, so "#ff00aa" displays as "#FF00AA".
                activity.binding?.colorCode?.text = colorCode.uppercase(Locale.getDefault())

                val fName = data.practiceDetailsData?.firstName ?: ""
                val mName = data.practiceDetailsData?.middleName ?: ""
                val lName = data.practiceDetailsData?.lastName ?: ""

                // The middle name is inserted only when non-empty, which avoids a double space: A,
                // empty, C gives "A C", while A, B, C gives "A B C". An empty first or last name
                // still leaves its separating space.
                if (mName.isNotEmpty()) {
                    activity.binding?.fullName?.text = "$fName $mName $lName"
                } else {
                    activity.binding?.fullName?.text = "$fName $lName"
                }

                activity.binding?.einCode?.text = data.practiceDetailsData?.einCode ?: ""

                val stat = data.practiceDetailsData?.status
                // Only the exact status string "1" counts as active; null, empty or any other
                // value falls to the inactive branch.
                if (!stat.isNullOrEmpty() && stat == "1") {
                    activity.binding?.statusText?.text =
                        activity.resources.getString(R.string.active)
                    activity.binding?.statusIcon?.setBackgroundResource(R.drawable.ic_check_circle)
                } else {
                    activity.binding?.statusText?.text =
                        activity.resources.getString(R.string.inactive)
                    // Resource id 0 removes the icon's background, so no check mark from an
                    // earlier active emission remains.
                    activity.binding?.statusIcon?.setBackgroundResource(0)
                }

                val paymentData = activity.billingPayments
                val recentData = activity.recentTransactions

                // Both lists are emptied before refilling, so repeated emissions replace entries
                // rather than append them. A null list in the payload leaves its list empty.
                paymentData.clear()
                recentData.clear()

                data.practiceBillingPaymentData?.let { paymentData.addAll(it) }
                data.practiceBillingData?.let { recentData.addAll(it) }

                // Each recycler's adapter is told its whole data set changed, because the lists
                // were cleared and refilled in place.
                activity.binding?.paymentRecycler?.adapter?.notifyDataSetChanged()
                activity.binding?.transactionRecycler?.adapter?.notifyDataSetChanged()

                // The payment header and recycler appear only when there is at least one payment.
                if (paymentData.size > 0) {
                    arrayOf<View?>(
                        activity.binding?.paymentHeader,
                        activity.binding?.paymentRecycler
                    ).showAll()

                    // The pager indicator appears only with more than one payment: 2 items show
                    // it, 1 hides it.
                    if (paymentData.size > 1) {
                        activity.binding?.pagerIndicator?.show()
                    } else {
                        activity.binding?.pagerIndicator?.hide()
                    }
                } else {
                    arrayOf<View?>(
                        activity.binding?.paymentHeader,
                        activity.binding?.paymentRecycler,
                        activity.binding?.pagerIndicator
                    ).hideAll()
                }

                // The transaction recycler and the emptyState view are toggled together: both are
                // visible with one or more transactions, and both are hidden with none.
                if (recentData.size > 0) {
                    arrayOf<View?>(
                        activity.binding?.transactionRecycler,
                        activity.binding?.emptyState
                    ).showAll()
                } else {
                    arrayOf<View?>(
                        activity.binding?.transactionRecycler,
                        activity.binding?.emptyState
                    ).hideAll()
                }
            }
        }
    }
}
