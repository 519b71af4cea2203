package notification.coroutines

import app.result.Result
import com.ralvenia.views.homeDashboard.profile.views.notification.viewmodel.MessagingNotiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Stands in for the notification setting request that the messaging notification screen's button
 * (ClickHandler kind 20) launches in the view model's scope (the first commit names it but lacks
 * it): it emits Loading, then the result of changing the setting to status, into uiState.
 */
class ChangeNotificationSettingCoroutine(
    private val viewModel: MessagingNotiViewModel,
    private val status: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.emit(Result.Loading)
        viewModel.uiState.emit(viewModel.repository.changeNotificationSetting(status))
    }
}
