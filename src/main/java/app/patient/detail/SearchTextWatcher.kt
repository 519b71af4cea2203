package app.patient.detail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.patient.viewmodel.loadSearchPatients
import kotlinx.coroutines.launch

/**
 * Stands in for the search field's watcher that SearchPatientFragment names but the first commit
 * lacks: a query asks the server for the patients whose name matches (the first page of 400, as
 * the patient list pages); an empty field shows the recent patients again, as the clear icon does.
 */
class SearchTextWatcher(private val fragment: SearchPatientFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s.toString().trim()
        if (query.isNotEmpty()) {
            val viewModel = fragment.viewModel
            viewModel.viewModelScope.launch {
                loadSearchPatients(viewModel, 400, 0, query)
            }
        } else {
            fragment.filteredPatients.clear()
            fragment.filteredPatients.addAll(fragment.recentPatients)
            fragment.updateEmptyState()
            fragment.dataAdapter.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
