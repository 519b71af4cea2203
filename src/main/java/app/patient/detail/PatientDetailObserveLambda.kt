/*
 * Turns each patient-detail result from the fragment's view model into UI updates: a Loading
 * result shows the spinner, a Success result fills the profile labels and list sections, and each
 * error kind hides the spinner and shows a message. PatientDetailObserveLambda starts the
 * collection and hands every emitted value to PatientDetailCollector, which reads and writes the
 * fragment's binding and lists. The collector clears and refills those lists on each success, so
 * repeated emissions replace the lists' contents rather than add to them.
 */
package app.patient.detail

import android.widget.TextView
import app.callchat.SnackbarHelper
import app.clicks.DownloadClickListener
import app.log.ViewUtils
import app.result.Result
import com.ralvenia.models.PatientDetailModel
import com.ralvenia.utils.AxleApplication
import app.retrofit.utils.ResponseUtils
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the patient detail state of the fragment's view model and updates the UI.
 * Handles: Loading, Success (full data binding), Error401/404/500, Failure.
 */

class PatientDetailObserveLambda(private val fragment: CommlogFragment) {

    /**
     * Suspends until the collecting coroutine is cancelled or the state flow completes, passing
     * every emitted value to a collector bound to the same fragment.
     */
    suspend fun invoke() {
        fragment.viewModel.state.collect(PatientDetailCollector(fragment))
    }
}

/**
 * Each emit call handles one result in full before the next one arrives; the fragment supplies the
 * binding, the lists, the view cache and the loading controls.
 */
class PatientDetailCollector(
    private val fragment: CommlogFragment
) : FlowCollector<Result<PatientDetailModel>> {

    /**
     * A getter rather than a stored value, so every access reads the fragment's current binding.
     */
    private val binding get() = fragment.binding

    override suspend fun emit(value: Result<PatientDetailModel>) {
        when (value) {
            Result.Loading -> fragment.showLoading()

            is Result.Success -> {
                fragment.hideLoading()
                // Both the model and its data must be non-null on success, or the double-bang
                // throws.
                val model = value.data!!
                val data = model.data!!
                // With no general profile the handler returns after hiding the loader, leaving the
                // labels, lists and data container untouched.
                val general = data.generalProfileData ?: return

                // ── Patient name ──
                binding.labelSix.text = general.patient.replace("  ", " ")
                // Copies the already cleaned name, so both labels show the same text; one replace
                // pass turns "John  Smith" into "John Smith", but four spaces only shrink to two.
                binding.labelNine.text = binding.labelSix.text.toString()
                binding.labelEight.text = general.practiceName

                // The double-bang throws if getInstance returns null, because the safe call then
                // yields null.
                AxleApplication.getInstance()
                    ?.saveString("practiceName", binding.labelEight.text.toString())!!

                // The avatar is built from the displayed name, so it must run after labelSix is
                // set.
                SnackbarHelper.setAvatar(
                    fragment.requireContext(), "",
                    binding.avatarImage, binding.titleText,
                    binding.labelSix.text.toString()
                )

                // ── Phone ──
                var phone = general.phoneNumber.ifEmpty { "-" }
                // ifEmpty only catches "", so this second check also turns whitespace-only values
                // such as "  " into the dash.
                if (phone.isBlank()) phone = "-"
                binding.labelSeven.text = phone

                // ── Email ──
                var email = general.email.ifEmpty { "-" }
                if (email.isBlank()) email = "-"
                binding.labelFour.text = email

                // ── Address ──
                var address = general.patientAddress.ifEmpty { "-" }
                if (address.isBlank()) address = "-"
                binding.labelOne.text = address

                // ── DOB + Age ──
                val dob = SnackbarHelper.formatDate(
                    "yyyy-MM-dd'T'HH:mm:ss", "MM/dd/yyyy", general.dateOfBirth
                )
                // The formatted date is also passed to the appointments click listener further
                // down.
                binding.labelTwo.text = "$dob (${general.age} yrs)"

                binding.labelThree.text = binding.labelTwo.text.toString()

                // Cached lookup of the date-of-birth view in the fragment's view
                var dobView = fragment.viewCache[R.id.tv_dob_value]
                // Fills the view cache on first use; if the fragment has no root view yet, nothing
                // is cached and dobView stays null.
                if (dobView == null) {
                    val root = fragment.view
                    if (root != null) {
                        dobView = root.findViewById(R.id.tv_dob_value)
                        if (dobView != null) fragment.viewCache[R.id.tv_dob_value] = dobView
                    }
                }
                // When the cached date-of-birth view shows an empty string, labelTwo falls back to
                // the dash, replacing the date-and-age text set above.
                if ((dobView as TextView).text.toString() == "") {
                    binding.labelTwo.text = "-"
                }

                // ── Gender ──
                binding.labelFive.text = general.gender

                // ── SSN (masked) ──
                if (general.ssn.length > 4) {
                    // The length test runs on the raw value, dashes included, while the last four
                    // characters come from the dash-free form; "123-45-6789" is shown as "•••••
                    // 6789".
                    val ssn = general.ssn
                    binding.labelTen.text = "•••••" + " " + ssn.replace("-", "")
                        .substring(ssn.replace("-", "").length - 4)
                } else {
                    binding.labelTen.text = "-"
                }

                // ── Clear and populate lists ──
                val forms = CommlogFragment.forms
                val commLogs = CommlogFragment.commLogs
                val insuranceList = fragment.insuranceList
                val cardDetailsList = fragment.cardDetailsList
                val transactionsList = fragment.transactionsList
                val upcomingAppointmentList = fragment.upcomingAppointmentList

                // Clearing before addAll keeps each success from adding the previous response's
                // entries again.
                forms.clear()
                commLogs.clear()
                insuranceList.clear()
                cardDetailsList.clear()
                transactionsList.clear()
                upcomingAppointmentList.clear()

                forms.addAll(data.formsData)
                commLogs.addAll(data.commlogData)
                insuranceList.addAll(data.insuranceCarrierData)
                cardDetailsList.addAll(data.cardDetailsData)
                transactionsList.addAll(data.transactionsData)
                upcomingAppointmentList.addAll(data.upcomingAppointmentsDataNew)

                // The safe call skips any recycler that has no adapter attached yet.
                binding.recyclerSecond.adapter?.notifyDataSetChanged()
                binding.recyclerFirst.adapter?.notifyDataSetChanged()
                binding.recyclerThird.adapter?.notifyDataSetChanged()
                binding.recyclerFourth.adapter?.notifyDataSetChanged()
                binding.recyclerFifth.adapter?.notifyDataSetChanged()

                // ── Pager indicators & "show more" labels ──
                if (insuranceList.size > 1) ViewUtils.show(binding.secondaryPagerIndicator)
                else ViewUtils.hide(binding.secondaryPagerIndicator)

                // The "show more" label appears only above three entries: three commLogs keep it
                // hidden and four show it.
                if (commLogs.size > 3) ViewUtils.show(binding.labelEleven)
                else ViewUtils.hide(binding.labelEleven)

                if (forms.size > 3) ViewUtils.show(binding.labelThirteen)
                else  ViewUtils.hide(binding.labelThirteen)

                // Appointments use a threshold of two, and the listener is attached only when the
                // label is shown.
                if (upcomingAppointmentList.size > 2) {
                    ViewUtils.show(binding.labelTwelve)
                    binding.labelTwelve.setOnClickListener(DownloadClickListener(fragment, 5, dob))
                } else  ViewUtils.hide(binding.labelTwelve)

                // ── Card section visibility ──
                if (cardDetailsList.size > 0) {
                    // An empty card list hides both the recycler and its indicator; the indicator
                    // also needs at least two cards.
                    ViewUtils.show(binding.recyclerFourth)
                    if (cardDetailsList.size > 1) ViewUtils.show(binding.pagerIndicator)
                    else ViewUtils.hide(binding.pagerIndicator)
                } else ViewUtils.hideAll(binding.recyclerFourth, binding.pagerIndicator)

                // ── Forms section visibility ──
                if (forms.size > 0) ViewUtils.showAll(binding.recyclerSecond, binding.cardSecond)
                else ViewUtils.hideAll(binding.recyclerSecond, binding.cardSecond)

                // ── CommLog section visibility ──
                if (commLogs.size > 0) ViewUtils.showAll(binding.recyclerFirst, binding.cardFirst)
                else ViewUtils.hideAll(binding.recyclerFirst, binding.cardFirst)

                // ── Transactions section visibility ──
                if (transactionsList.size > 0) ViewUtils.showAll(binding.recyclerFifth, binding.cardThird)
                else ViewUtils.hideAll(binding.recyclerFifth, binding.cardThird)

                // ── Appointments card visibility ──
                if (upcomingAppointmentList.size > 0) ViewUtils.showAll(binding.cardProfile)
                else ViewUtils.hideAll(binding.cardProfile)

                // The data container is shown last, after every section has been filled and its
                // visibility set.
                ViewUtils.show(binding.dataContainer)
            }

            is Result.Error401 -> {
                // The cast requires the fragment to be hosted by MainDashboardActivity; the
                // message is anchored to that activity's content view.
                fragment.hideLoading()
                SnackbarHelper.showUnauthorized(
                    value.msg,
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    fragment.requireActivity()
                )
            }

            is Result.Error404 -> {
                fragment.hideLoading()
                SnackbarHelper.showNotFound(
                    value.msg,
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    fragment.requireActivity()
                )
            }

            is Result.Error500 -> {
                // Shows a fixed internal-server-error string instead of any message carried by the
                // result.
                fragment.hideLoading()
                ResponseUtils.showMessage(
                    fragment.requireContext(), R.color.failure, SnackbarHelper,
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    fragment.requireContext(), fragment.resources.getString(R.string.internal_server_error),
                    fragment.requireActivity()
                )
            }

            is Result.Failure -> {
                // Uses the exception's own message when there is one, otherwise the generic
                // fallback string.
                fragment.hideLoading()
                ResponseUtils.showMessage(
                    fragment.requireContext(), R.color.failure, SnackbarHelper,
                    (fragment.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    fragment.requireContext(),
                    value.cause.message ?: fragment.resources.getString(R.string.something_went_wrong),
                    fragment.requireActivity()
                )
            }
        }
    }

}
