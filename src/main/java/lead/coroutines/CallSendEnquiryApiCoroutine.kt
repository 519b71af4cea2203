package lead.coroutines

import app.result.Result
import com.ralvenia.views.beforeLoginModule.lead.viewmodel.NewLeadViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the enquiry request that the lead form's submit button launches in the view
 * model's scope (the first commit names it but lacks it): it emits Loading, then the result of
 * sending the practice's details, into the flow that the lead screen observes.
 */
class CallSendEnquiryApiCoroutine(
    private val viewModel: NewLeadViewModel,
    private val firstName: String,
    private val lastName: String,
    private val email: String,
    private val phoneNumber: String,
    private val practices: ArrayList<String>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._mutableState.emit(Result.Loading)
        viewModel._mutableState.emit(viewModel.repository.callSendEnquiryApi(firstName, lastName, email, phoneNumber, practices))
    }
}
