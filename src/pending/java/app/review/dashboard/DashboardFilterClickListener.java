/*
 * Handles clicks on the review overview screen, with the type picking the action: 0 toggles the
 * flagged section, and any other value opens SearchReviewUserActivity through the fragment's
 * result launcher.
 */
package app.review.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.views.homeDashboard.review.view.SearchReviewUserActivity;
import com.meetaxle.R;

public final class DashboardFilterClickListener implements View.OnClickListener {
    // Selects which of the two click actions this listener runs.
    public final int type;
    public final ReviewOverviewFragment fragment;

    public DashboardFilterClickListener(ReviewOverviewFragment reviewOverviewFragment, int i) {
        this.type = i;
        this.fragment = reviewOverviewFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ReviewOverviewFragment reviewOverviewFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ReviewOverviewFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                // Visibility 0 is View.VISIBLE, so a visible flagged list gives the empty string
                // and a hidden or gone one gives f; scrollToSection then acts on that value.
                reviewOverviewFragment.openedSection = ((RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_flagged)).getVisibility() == 0 ? "" : "f";
                reviewOverviewFragment.scrollToSection();
                return;
            default:
                int i3 = ReviewOverviewFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                Intent intent = new Intent(reviewOverviewFragment.requireActivity(), SearchReviewUserActivity.class);
                // The launch result returns to whatever callback the fragment registered with
                // resultLauncher.
                reviewOverviewFragment.resultLauncher.launch(intent);
                return;
        }
    }
}
