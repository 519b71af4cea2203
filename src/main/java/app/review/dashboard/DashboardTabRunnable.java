/*
 * Runs one of two UI steps on a review overview fragment, chosen by the type given at
 * construction. Type 0 opens the archive section: it collapses the flagged and recent lists,
 * expands the archive list, shows both section separator views, then hands the arrow update to
 * DashboardIconResetRunnable. The other branch points the recent arrow up, and
 * DashboardTaskRunnable posts it after expanding the recent list.
 */
package app.review.dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.log.ViewUtils;

public final class DashboardTabRunnable implements Runnable {
    // 0 opens the archive list; any other value updates the arrow icons.
    public final int type;
    public final ReviewOverviewFragment fragment;

    public DashboardTabRunnable(ReviewOverviewFragment reviewOverviewFragment, int i) {
        this.type = i;
        this.fragment = reviewOverviewFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        ReviewOverviewFragment reviewOverviewFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReviewOverviewFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                RecyclerView recyclerView = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_flagged);
                // Throws if the list is missing from the root view, so a layout without this id
                // stops the step here instead of failing later inside collapseList.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "mRootView.rv_flagged");
                reviewOverviewFragment.collapseList(recyclerView);
                RecyclerView recyclerView2 = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_recent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView2, "mRootView.rv_recent");
                reviewOverviewFragment.collapseList(recyclerView2);
                RecyclerView recyclerView3 = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_archive);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView3, "mRootView.rv_archive");
                // Expanding after both collapses leaves the archive list as the one open section.
                reviewOverviewFragment.expandList(recyclerView3);
                View findViewById = reviewOverviewFragment.getRootView().findViewById(R.id.view_recent);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById, "mRootView.view_recent");
                ViewUtils.show(findViewById);
                View findViewById2 = reviewOverviewFragment.getRootView().findViewById(R.id.view_flagged);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(findViewById2, "mRootView.view_flagged");
                ViewUtils.show(findViewById2);
                // runOnUiThread runs the icon update at once when already on the UI thread and
                // otherwise queues it; type 1 there points only the archive arrow up.
                reviewOverviewFragment.requireActivity().runOnUiThread(new DashboardIconResetRunnable(reviewOverviewFragment, 1));
                return;
            // Every nonzero type lands here: recent arrow up, flagged and archive down.
            default:
                int i3 = ReviewOverviewFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_recent)).setBackgroundResource(R.drawable.ic_up_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_flagged)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_archives)).setBackgroundResource(R.drawable.ic_down_a);
                return;
        }
    }
}
