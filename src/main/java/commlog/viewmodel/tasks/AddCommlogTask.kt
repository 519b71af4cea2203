/*
 * Calls the repository's addCommlog once with the stored query, page and date range, and reports
 * progress through the view model's selectionState.
 */
package commlog.viewmodel.tasks

import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel

class AddCommlogTask(
    private val viewModel: CommlogViewModel,
    private val query: String,
    private val page: Int,
    private val startDate: String,
    private val endDate: String,
) {
    suspend operator fun invoke() {
        // Loading is emitted before the suspending repository call, so collectors see progress
        // before any result arrives.
        viewModel.selectionState.emit(Result.Loading)
        val result = viewModel.repository.addCommlog(
            query,
            page,
            startDate,
            endDate,
        )
        viewModel.selectionState.emit(result)
    }
}
