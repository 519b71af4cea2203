/*
 * Emits Loading on state, then the repository's unfiltered result, in that order.
 */
package garnorex

import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel
import app.result.Result

suspend fun RegionViewModel.loadGarnoRex() {
    state.emit(Result.Loading)
    state.emit(repository.loadGarnoRexData())
}
