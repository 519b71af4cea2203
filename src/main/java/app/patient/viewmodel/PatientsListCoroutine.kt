/*
 * Emits Result.Loading, then fetches one page of patients for type with an empty search query and
 * emits the repository's result.
 */
package app.patient.viewmodel

import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.PatientViewModel

suspend fun loadPatientsList(
    viewModel: PatientViewModel,
    type: Int,
    page: Int
) {
    viewModel.mutableState.emit(Result.Loading)
    val outcomes = viewModel.repository.getPatientsList(type, page, "")
    viewModel.mutableState.emit(outcomes)
}
