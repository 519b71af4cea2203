package app.patient.detail

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Stands in for the patient list's scroll listener that PatientFragment names but the first commit
 * lacks: when the last row comes into view and no page is loading, the next page is asked for
 * (setLoading(true)), until a short page has marked the last one.
 */
class IndexScrollListener(private val fragment: PatientFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = layoutManager.itemCount
        if (dy > 0 && !fragment.isBusy && !fragment.isLastPage && itemCount > 0 &&
            layoutManager.findLastVisibleItemPosition() >= itemCount - 1
        ) {
            fragment.setLoading(true)
        }
    }
}
