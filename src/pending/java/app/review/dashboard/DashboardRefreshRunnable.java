package app.review.dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.log.ViewUtils;

/**
 * Opens only the flagged list, then posts itself with type 1 to set the arrows.
 */
public final class DashboardRefreshRunnable implements Runnable {
    // 0 opens the flagged list; any other value updates the arrow icons.
    public final int type;
    public final ReviewOverviewFragment fragment;

    public DashboardRefreshRunnable(ReviewOverviewFragment reviewOverviewFragment, int i) {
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
                qg.j_2.f("this$0", reviewOverviewFragment);
                RecyclerView recyclerView = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_archive);
                qg.j_2.e("mRootView.rv_archive", recyclerView);
                // Archive and recent are collapsed before flagged expands, so only one list is
                // open.
                reviewOverviewFragment.collapseList(recyclerView);
                RecyclerView recyclerView2 = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_recent);
                qg.j_2.e("mRootView.rv_recent", recyclerView2);
                reviewOverviewFragment.collapseList(recyclerView2);
                RecyclerView recyclerView3 = (RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_flagged);
                qg.j_2.e("mRootView.rv_flagged", recyclerView3);
                reviewOverviewFragment.expandList(recyclerView3);
                View findViewById = reviewOverviewFragment.getRootView().findViewById(R.id.view_recent);
                qg.j_2.e("mRootView.view_recent", findViewById);
                // Shows view_recent and hides view_flagged. This is the reverse of
                // DashboardTaskRunnable case 0, which opens recent.
                ViewUtils.show(findViewById);
                View findViewById2 = reviewOverviewFragment.getRootView().findViewById(R.id.view_flagged);
                qg.j_2.e("mRootView.view_flagged", findViewById2);
                ViewUtils.hide(findViewById2);
                // The arrow update is queued on the UI thread as its own task, after the list
                // changes above.
                reviewOverviewFragment.requireActivity().runOnUiThread(new DashboardRefreshRunnable(reviewOverviewFragment, 1));
                return;
            default:
                int i3 = ReviewOverviewFragment.DEFAULT_PAGE;
                qg.j_2.f("this$0", reviewOverviewFragment);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_flagged)).setBackgroundResource(R.drawable.ic_up_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_recent)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_archives)).setBackgroundResource(R.drawable.ic_down_a);
                return;
        }
    }
}
