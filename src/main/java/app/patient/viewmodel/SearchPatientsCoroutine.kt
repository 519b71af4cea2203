/*
 * Emits Result.Loading, then emits the repository result for the query. It reuses getPatientsList,
 * passing pageSize where the plain list passes a type.
 */
package app.patient.viewmodel

import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.patient.viewmodel.SearchPatientViewModel

suspend fun loadSearchPatients(
    viewModel: SearchPatientViewModel,
    pageSize: Int,
    page: Int,
    query: String
) {
    viewModel.mutableState.emit(Result.Loading)
    val outcomes = viewModel.repository.getPatientsList(pageSize, page, query)
    viewModel.mutableState.emit(outcomes)
}
