/*
 * Handles clicks for a ReviewOverviewFragment, with the behaviour picked by the action code given
 * at construction. Action 0 sets the archive filter from the archive list's visibility and reloads
 * the reviews. Any other value opens a review filter bottom sheet whose listener reports back to
 * the same fragment.
 */
package app.review.dashboard;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.bottomsheet2.ReviewFilterSheet;

public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final ReviewOverviewFragment fragment;

    public DashboardClickListener(ReviewOverviewFragment reviewOverviewFragment, int action) {
        this.action = action;
        this.fragment = reviewOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ReviewOverviewFragment reviewOverviewFragment = this.fragment;
        switch (action) {
            case 0:
                // Empty filter while the archive list is visible, "a" otherwise
                reviewOverviewFragment.archiveFilter = ((RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_archive)).getVisibility() == View.VISIBLE ? "" : "a";
                // Runs after archiveFilter is assigned, so the reload uses the new filter.
                reviewOverviewFragment.loadReviews();
                return;
            default:
                ReviewFilterSheet filterSheet = new ReviewFilterSheet();
                // The sheet gets an empty argument Bundle and is shown on the activity's fragment
                // manager, not the fragment's child manager.
                filterSheet.setArguments(new Bundle());
                filterSheet.listener = new ReviewOverviewFragment.FilterSheetListener(reviewOverviewFragment);
                filterSheet.show(reviewOverviewFragment.requireActivity().getSupportFragmentManager(), filterSheet.getTag());
                return;
        }
    }
}
