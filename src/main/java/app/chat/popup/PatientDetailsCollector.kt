/*
 * Turns each patient detail Result from a flow into updates on the sheet's views. Loading raises
 * the transparent overlay, and every branch after it hides the overlay through the companion's
 * hideOverlay. Success copies profile fields into text views, refills the sheet's six lists and
 * refreshes their adapters. It then shows or hides cards, page indicators and view-all links by
 * list size. The error branches show a message anchored on the content view of the host activity,
 * which is cast to MainDashboardActivity.
 */
package app.chat.popup

import app.chat.popup.PatientDetailSheet as PatientDetailsBottomSheetDialog

import app.callchat.SnackbarHelper
import app.clicks.MultiClickListener
import app.log.hide
import app.log.hideAll
import app.log.show
import app.log.showAll
import app.retrofit.utils.ResponseUtils
import app.result.Result
import com.ralvenia.models.PatientDetailModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.meetaxle.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects patient detail results and fills the sheet's views with them.
 */
class PatientDetailsCollector<T>(private val sheet: PatientDetailsBottomSheetDialog) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        when (value) {
            is Result.Loading -> {
                // The overlay stays up until the next value that is not Loading arrives.
                sheet.binding.transparentOverlay.show()
            }

            is Result.Success -> {
                PatientDetailsBottomSheetDialog.hideOverlay(sheet)

                // This cast throws ClassCastException unless the payload is a PatientDetailModel,
                // whatever T is. When data or its generalProfileData is null, none of the views
                // below change and clData keeps its previous visibility.
                val result = value.data as PatientDetailModel
                val binding = sheet.binding
                val finalData = result.data?.generalProfileData
                if (finalData != null && result.data != null) {
                    // Replaces each non-overlapping pair of spaces with one space, so "Ann  Lee"
                    // becomes "Ann Lee".
                    binding.dateText.text = finalData.patient.replace("  ", " ")
                    binding.countText.text = finalData.practiceName

                    // Stores the practice name as read back from the view. The !! throws
                    // NullPointerException if the safe-call chain yields null, for example when
                    // getInstance returns null.
                    AxleApplication.getInstance()
                        ?.saveString("practiceName", binding.countText.text.toString())!!

                    // Reads the name back from dateText, so this call must stay after the name is
                    // assigned above.
                    SnackbarHelper.setAvatar(
                        sheet.requireContext(), "", binding.avatar,
                        binding.nameText, binding.dateText.text.toString()
                    )

                    val formattedDate = SnackbarHelper.formatDate(
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "MM/dd/yyyy", finalData.dateOfBirth
                    )
                    // With a formatted date of 04/12/1990 and an age of 33, this builds
                    // "04/12/1990 (33 yrs)".
                    binding.subtitleText.text = StringBuilder().append(formattedDate).append(" (")
                        .append(result.data.generalProfileData.age).append(" yrs)").toString()
                    binding.statusText.text = result.data.generalProfileData.phoneNumber
                    binding.valueText.text = result.data.generalProfileData.email
                    binding.titleText.text = result.data.generalProfileData.patientAddress

                    if (binding.subtitleText.text.toString() == "") {
                        binding.subtitleText.text = "-"
                    }

                    // An empty phone number or email falls back to "-", the same placeholder the
                    // SSN uses below.
                    if (binding.statusText.text.toString() == "") {
                        binding.statusText.text = "-"
                    }

                    if (binding.valueText.text.toString() == "") {
                        binding.valueText.text = "-"
                    }

                    binding.amountText.text = finalData.gender
                    // The length check counts the dashes. The dashes are then stripped and the
                    // last four digits kept, so "123-45-6789" shows as "••••• 6789". Values of
                    // four or fewer characters show "-".
                    if (finalData.ssn.length > 4) {
                        val lastFourDigits = finalData.ssn.replace(
                            "-",
                            ""
                        ).substring(finalData.ssn.replace("-", "").length - 4)
                        binding.labelText.text = "••••• $lastFourDigits"
                    } else {
                        binding.labelText.text = "-"
                    }

                    // Clearing before addAll makes each Success replace the lists rather than
                    // append to them. formsList and commLogsList live on the companion, so every
                    // sheet instance shares them; the other four lists belong to this sheet.
                    PatientDetailsBottomSheetDialog.formsList.clear()
                    PatientDetailsBottomSheetDialog.commLogsList.clear()
                    sheet.insuranceList.clear()
                    sheet.cardDetailsList.clear()
                    sheet.transactionsList.clear()
                    sheet.appointmentsList.clear()

                    PatientDetailsBottomSheetDialog.formsList.addAll(result.data.formsData)
                    PatientDetailsBottomSheetDialog.commLogsList.addAll(result.data.commlogData)
                    sheet.insuranceList.addAll(result.data.insuranceCarrierData)
                    sheet.cardDetailsList.addAll(result.data.cardDetailsData)
                    sheet.transactionsList.addAll(result.data.transactionsData)
                    sheet.appointmentsList.addAll(result.data.upcomingAppointmentsDataNew)

                    // Adapters are notified only after all lists are refilled, and any null
                    // adapter is skipped.
                    binding.middleList.adapter?.notifyDataSetChanged()
                    binding.topList.adapter?.notifyDataSetChanged()
                    binding.bottomList.adapter?.notifyDataSetChanged()
                    binding.rvPaymentCards.adapter?.notifyDataSetChanged()
                    binding.listFive.adapter?.notifyDataSetChanged()
                    binding.listSix.adapter?.notifyDataSetChanged()

                    // The insurance page indicator needs more than one carrier. Each view-all link
                    // needs more than three comm logs or forms.
                    if (sheet.insuranceList.size > 1) {
                        binding.pageIndicatorRvInsurance.show()
                    } else {
                        binding.pageIndicatorRvInsurance.hide()
                    }
                    if (PatientDetailsBottomSheetDialog.commLogsList.size > 3) {
                        binding.tvViewAll.show()
                    } else {
                        binding.tvViewAll.hide()
                    }

                    if (PatientDetailsBottomSheetDialog.formsList.size > 3) {
                        binding.tvViewAllDoc.show()

                    } else {
                        binding.tvViewAllDoc.hide()
                    }

                    // With no cards, both the card list and its indicator are hidden. With exactly
                    // one card, the list shows without the indicator.
                    if (sheet.cardDetailsList.size > 0) {
                        binding.rvPaymentCards.show()
                        if (sheet.cardDetailsList.size > 1) {
                            binding.pageIndicatorPaymentCards.show()
                        } else {
                            binding.pageIndicatorPaymentCards.hide()
                        }
                    } else {
                        hideAll(binding.rvPaymentCards, binding.pageIndicatorPaymentCards)
                    }

                    // Each section's list and its card are shown together only when that list is
                    // non-empty.
                    if (PatientDetailsBottomSheetDialog.commLogsList.size > 0) {
                        showAll(binding.topList, binding.firstCard)
                    } else {
                        hideAll(binding.topList, binding.firstCard)
                    }
                    if (sheet.transactionsList.size > 0) {
                        showAll(binding.listFive, binding.thirdCard)
                    } else {
                        hideAll(binding.listFive, binding.thirdCard)
                    }

                    if (PatientDetailsBottomSheetDialog.formsList.size > 0) {
                        showAll(binding.middleList, binding.secondCard)
                    } else {
                        hideAll(binding.middleList, binding.secondCard)
                    }

                    if (sheet.appointmentsList.size > 0) {
                        showAll(binding.headerCard)
                    } else {
                        hideAll(binding.headerCard)
                    }

                    // More than two appointments show the view-all link. Its listener receives the
                    // sheet, 2 and the formatted birth date, and each Success sets a new listener
                    // in place of the previous one.
                    if (sheet.appointmentsList.size > 2) {
                        binding.tvViewAllAppointment.show()
                        binding.tvViewAllAppointment.setOnClickListener(
                            MultiClickListener(
                                sheet, 2, formattedDate
                            )
                        )
                    } else {
                        binding.tvViewAllAppointment.hide()
                    }
                    // clData is shown only at the end of a Success that carries non-null profile
                    // data.
                    binding.clData.show()

                }
            }

            is Result.Error401 -> {
                // A 401 shows the server's message through showUnauthorized. requireActivity must
                // return a MainDashboardActivity, or the cast throws.
                PatientDetailsBottomSheetDialog.hideOverlay(sheet)
                SnackbarHelper.showUnauthorized(
                    value.msg,
                    (sheet.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    sheet.requireActivity()
                )
            }

            is Result.Error404 -> {
                PatientDetailsBottomSheetDialog.hideOverlay(sheet)
                SnackbarHelper.showNotFound(
                    value.msg,
                    (sheet.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    sheet.requireActivity()
                )
            }

            is Result.Error500 -> {
                PatientDetailsBottomSheetDialog.hideOverlay(sheet)
                // A 500 always shows the fixed internal_server_error string, not a message from
                // the response.
                ResponseUtils.showError(
                    sheet.requireContext(), R.color.failure, SnackbarHelper,
                    (sheet.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    sheet.requireContext(),
                    sheet.resources.getString(R.string.internal_server_error), sheet.requireActivity()
                )
            }

            is Result.Failure -> {
                PatientDetailsBottomSheetDialog.hideOverlay(sheet)
                // Uses the cause's message, falling back to something_went_wrong when that message
                // is null.
                ResponseUtils.showError(
                    sheet.requireContext(), R.color.failure, SnackbarHelper,
                    (sheet.requireActivity() as MainDashboardActivity).findViewById(android.R.id.content),
                    sheet.requireContext(),
                    value.cause.message
                        ?: sheet.resources.getString(R.string.something_went_wrong),
                    sheet.requireActivity()
                )
            }
        }

    }
}
