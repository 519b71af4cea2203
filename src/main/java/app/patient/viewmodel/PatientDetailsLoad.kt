package app.patient.viewmodel

import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ralvenia.models.CardDetailsData
import com.ralvenia.models.CommLogs
import com.ralvenia.models.Forms
import com.ralvenia.models.InsuranceData
import com.ralvenia.models.PatientDetailModel
import com.ralvenia.models.TransactionsData
import com.ralvenia.models.UpcomingAppointments
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel
import kotlinx.coroutines.launch

/**
 * Stands in for the patient detail lists that CommlogFragment reads from
 * PatientDetailViewModel.dispatchPatientDetails (data.result), which the first commit lacks: the
 * lists of one PatientDetailModel under the names the fragment uses.
 */
data class PatientDetailsResult(
    val commlogs: ArrayList<CommLogs>,
    val forms: ArrayList<Forms>,
    val upcomingAppointments: ArrayList<UpcomingAppointments>,
    val transactions: ArrayList<TransactionsData>,
    val cards: ArrayList<CardDetailsData>,
    val insuranceList: ArrayList<InsuranceData>
)

/** What dispatchPatientDetails carries: the lists, or null when the server sent no detail. */
data class PatientDetailsResponse(val result: PatientDetailsResult?)

/**
 * Stands in for the loads behind PatientDetailViewModel.getPatientDetails and getPatientDetailsC
 * (named by the patient detail sheet and CommlogFragment, missing from the first commit): both
 * put the state through loadPatientDetails; the C form also posts the lists of a success to
 * dispatchPatientDetails.
 */
object PatientDetailsLoad {

    @JvmStatic
    fun load(viewModel: PatientDetailViewModel, patNum: String, practiceId: Int, dispatch: Boolean) {
        viewModel.viewModelScope.launch {
            loadPatientDetails(viewModel, patNum, practiceId)
            val state = viewModel.state.value
            if (dispatch && state is Result.Success<*>) {
                val detail = (state.data as PatientDetailModel?)?.data
                viewModel.dispatchPatientDetails.value = PatientDetailsResponse(
                    detail?.let {
                        PatientDetailsResult(
                            it.commlogData ?: ArrayList(),
                            it.formsData ?: ArrayList(),
                            it.upcomingAppointmentsDataNew ?: ArrayList(),
                            it.transactionsData ?: ArrayList(),
                            it.cardDetailsData ?: ArrayList(),
                            it.insuranceCarrierData ?: ArrayList()
                        )
                    }
                )
            }
        }
    }
}
