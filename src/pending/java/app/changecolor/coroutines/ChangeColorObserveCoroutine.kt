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
