/*
 * Sets the section arrow icons in a review overview fragment's root view when run, choosing the
 * pattern from the type passed at construction. DashboardTabRunnable posts it with type 1 right
 * after expanding the archive list, so the arrows match the open section.
 */
package app.review.dashboard;

import android.widget.ImageView;

import com.meetaxle.R;

public final class DashboardIconResetRunnable implements Runnable {
    // 0 points all arrows down; any other value points the archive arrow up.
    public final int type;
    public final ReviewOverviewFragment fragment;

    /**
     * Stores the pair without checking the type, so every value other than 0 takes the default
     * branch.
     */
    public DashboardIconResetRunnable(ReviewOverviewFragment reviewOverviewFragment, int i) {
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
                // Throws if the fragment is null, before any view is looked up.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_recent)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_flagged)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_archives)).setBackgroundResource(R.drawable.ic_down_a);
                return;
            default:
                int i3 = ReviewOverviewFragment.DEFAULT_PAGE;
                // Each lookup assumes the icon exists in the root view; a missing id gives null,
                // and the setBackgroundResource call then throws.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOverviewFragment, "this$0");
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_archives)).setBackgroundResource(R.drawable.ic_up_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_flagged)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewOverviewFragment.getRootView().findViewById(R.id.iv_recent)).setBackgroundResource(R.drawable.ic_down_a);
                return;
        }
    }
}
