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
