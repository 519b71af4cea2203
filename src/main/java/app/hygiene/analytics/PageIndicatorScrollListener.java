/*
 * Keeps the hygiene page indicator in step with a grid of stats by turning the first visible item
 * into a page number on every scroll.
 */
package app.hygiene.analytics;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import me.relex.circleindicator.CircleIndicator2;
import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager gridManager;
    public final HygieneFragment fragment;

    public PageIndicatorScrollListener(GridLayoutManager gridManager, HygieneFragment fragment) {
        this.gridManager = gridManager;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int firstPosition = gridManager.findFirstVisibleItemPosition();
        // A value of -1 means no item is visible, so the indicator is left unchanged.
        if (firstPosition != -1) {
            // Integer division groups two items per page, so first visible positions 4 and 5 both
            // give page 2.
            int firstPage = firstPosition / 2; // current page

            CircleIndicator2 pageIndicator = fragment.requireView().findViewById(R.id.pageIndicator);
            pageIndicator.animatePageSelected(firstPage);
        }
    }
}
