package app.changecolor.coroutines

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity

internal suspend fun ChangeDefaultColorActivity.observe() {

        // Suspends until the flow completes, handing each value to the collector.
        viewModel.value.currentColorState.collect(
                ChangeColorResultCollector(
                        this@observe
                        )
        )
}

/**
 * Stands in for the coroutine body that ChangeDefaultColorActivity launches in its lifecycle scope
 * (the first commit names it but lacks it): it runs observe() on the activity.
 */
class ChangeColorObserveCoroutine(
        private val activity: ChangeDefaultColorActivity,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.observe()
    }
}
