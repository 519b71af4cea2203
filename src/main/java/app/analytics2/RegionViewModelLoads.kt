package app.analytics2

import android.view.View
import androidx.lifecycle.viewModelScope
import app.result.Result
import com.ralvenia.models.RegionDashboardOnLoadData
import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.viewmodel.RegionViewModel
import kotlinx.coroutines.launch

/*
 * Stands in for what the first commit names around RegionFragment but lacks: the view model's two
 * loads that feed regionState (the saved selection's data, and the data for a filter map), the
 * fragment's accessors as its collectors call them, and hideGone.
 */

fun RegionViewModel.getSavedRegionData() {
    loadRegionState { repository.loadGarnoRexData() }
}

fun RegionViewModel.getFilterRegionData(map: HashMap<String, Any>) {
    loadRegionState { repository.loadFilteredGarnoRexData(map) }
}

private fun RegionViewModel.loadRegionState(load: suspend () -> Result<RegionDashboardOnLoadData>) {
    regionState.value = RegionState.Processing
    viewModelScope.launch {
        val result = load()
        regionState.value = when (result) {
            is Result.Success -> RegionState.DataLoaded(RegionState.Data(result.data?.data))
            is Result.Failure -> RegionState.Error(result.cause.message)
            is Result.Error401 -> RegionState.Error(result.msg)
            is Result.Error404 -> RegionState.Error(result.msg)
            is Result.Error500 -> RegionState.Error(result.msg)
            else -> RegionState.Error(null)
        }
    }
}

val RegionFragment.rootView: View get() = mRootView

fun RegionFragment.getRegionViewModel(): RegionViewModel = regionViewModel

fun View.hideGone() {
    visibility = View.GONE
}

/** Set while the earnings screen that RegionFragment opens is shown. */
var bEarnFragment: Boolean = false
