/*
 * Handles clicks on the review overview screen by type: 0 toggles the recent section, and any
 * other value clears the search field and reloads the reviews.
 */
package app.review.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.log.ViewUtils;

public final class DashboardRecentClickListener implements View.OnClickListener {
    // Selects which of the two click actions this listener runs.
    public final int type;
    public final ReviewOverviewFragment fragment;

    /**
     * Stores the fragment and type as given; every nonzero type runs the default branch.
     */
    public DashboardRecentClickListener(ReviewOverviewFragment reviewOverviewFragment, int i) {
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
                // The test is written the other way round from the flagged listener but has the
                // same effect: a list that is not VISIBLE (0) gives r, and a visible one gives the
                // empty string.
                reviewOverviewFragment.openedSection = ((RecyclerView) reviewOverviewFragment.getRootView().findViewById(R.id.rv_recent)).getVisibility() != 0 ? "r" : "";
                reviewOverviewFragment.scrollToSection();
                return;
            default:
                int i3 = ReviewOverviewFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                ((TextView) reviewOverviewFragment.getRootView().findViewById(R.id.et_search)).setText("");
                // Hides the cross icon once the text is empty, and only then calls fetchReviews,
                // so the reload starts after the field is cleared.
                ImageView imageView = (ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_cross);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mRootView.iv_cross");
                ViewUtils.hide(imageView);
                reviewOverviewFragment.fetchReviews();
                return;
        }
    }
}
