/*
 * Fetches filtered commlogs from the view model's repository and publishes Loading, then the
 * returned Result, on commlogsState. The class is itself a suspend function taking a
 * CoroutineScope, so it can be handed directly to a coroutine launcher. Both invoke forms run the
 * same emit, fetch, emit sequence.
 */
package commlog.viewmodel.tasks

import app.result.Result
import com.ralvenia.views.homeDashboard.patient.view.commlog.viewmodel.CommlogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class FilteredCommlogsTask(
    private val viewModel: CommlogViewModel,
    private val query: String,
    private val page: Int,
    private val startDate: String,
    private val endDate: String,
) : suspend (CoroutineScope) -> Unit {
    // The form Java callers launch (CommlogFilterListener): the last argument is the coroutine's
    // completion, unused here.
    constructor(
        viewModel: CommlogViewModel,
        query: String,
        page: Int,
        startDate: String,
        endDate: String,
        completion: Continuation<*>?,
    ) : this(viewModel, query, page, startDate, endDate)

    /**
     * Ignores the scope and delegates to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.commlogsState.emit(Result.Loading)
        val result = viewModel.repository.getFilteredCommlogs(
            query,
            page,
            startDate,
            endDate,
        )
        // Whatever the repository returns is emitted here and replaces the earlier Loading.
        viewModel.commlogsState.emit(result)
    }
}
