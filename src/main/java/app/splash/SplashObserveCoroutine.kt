package app.splash

import com.ralvenia.views.splash.view.SplashActivity

internal suspend fun SplashActivity.observe() {

        // Suspends while mainScope emits, routing every value to the collector.
        viewModel.value.mainScope.collect(
                SplashResultCollector(
                        this@observe
                )
        )
}

/**
 * Stands in for the coroutine body that SplashActivity launches in its lifecycle scope (the
 * first commit names it but lacks it): it runs observe() on the activity.
 */
class SplashObserveCoroutine(
        private val activity: SplashActivity,
        @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        activity.observe()
    }
}
