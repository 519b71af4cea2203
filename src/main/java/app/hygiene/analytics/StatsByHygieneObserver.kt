/*
 * Collects the activity's view model stats flow into a new StatsByHygieneCollector, suspending for
 * as long as collection lasts.
 */
package app.hygiene.analytics

import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity

class StatsByHygieneObserver(private val activity: StatsByHygieneActivity) {
    suspend operator fun invoke() {
        // Collect the view model's state flow
        activity.viewModel.stats.collect(StatsByHygieneCollector(activity))
    }
}
