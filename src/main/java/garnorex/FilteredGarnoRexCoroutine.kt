/*
 * Emits Loading on secondaryState, then the repository's result for filterMap, so collectors
 * always see Loading first.
 */
package garnorex

import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel
import app.result.Result

suspend fun RegionViewModel.loadFilteredGarnoRex(filterMap: HashMap<String, Any>) {
    secondaryState.emit(Result.Loading)
    secondaryState.emit(repository.loadFilteredGarnoRexData(filterMap))
}
