/*
 * Emits Result.Loading, awaits the repository lookup for patientId and type, then emits its
 * result, so collectors see Loading before the outcome.
 */
package app.patient.viewmodel

import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientDetailViewModel

suspend fun loadPatientDetails(
    viewModel: PatientDetailViewModel,
    patientId: String,
    type: Int
) {
    viewModel.mutableState.emit(Result.Loading)
    val outcomes = viewModel.repository.getPatientDetails(patientId, type)
    viewModel.mutableState.emit(outcomes)
}
