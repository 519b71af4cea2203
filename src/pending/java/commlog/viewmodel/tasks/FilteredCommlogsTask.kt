package commlog.viewmodel.tasks

import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel

class FilteredCommlogsTask(
    private val viewModel: CommlogViewModel,
    private val query: String,
    private val page: Int,
    private val startDate: String,
    private val endDate: String,
) {
    suspend operator fun invoke() {
        // Loading is emitted first, so mutableCommlogs collectors see it while getFilteredCommlogs
        // suspends; the returned Result then replaces it.
        viewModel.mutableCommlogs.emit(Result.Loading)
        val result = viewModel.repository.getFilteredCommlogs(
            query,
            page,
            startDate,
            endDate,
        )
        viewModel.mutableCommlogs.emit(result)
    }
}
