package app.analytics

import android.view.View
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.viewmodel.ProviderViewModel
import kotlinx.coroutines.CoroutineScope

/*
 * Stands in for what the first commit names around ProviderFragment but lacks: the two collector
 * blocks the fragment launches in its lifecycle scope (the first load's results through
 * ProviderOverviewCollector, the filtered loads' through ProviderStatsCollector), and the
 * fragment's accessors as its collectors call them.
 */

fun ProviderDataCollector(fragment: ProviderFragment): suspend CoroutineScope.() -> Unit = {
    ProviderOverviewCollector(fragment).collect(this)
}

fun ProviderFilterCollector(fragment: ProviderFragment): suspend CoroutineScope.() -> Unit = {
    ProviderStatsCollector(fragment).collect(this)
}

fun ProviderFragment.getRootView(): View = rootView

fun ProviderFragment.getProviderViewModel(): ProviderViewModel = providerViewModel
