/*
 * Handles clicks for two review-dashboard controls, with the action code given at construction
 * choosing the behaviour. Code 0 toggles the archive section, and any other code opens the
 * review-user search screen through the fragment's filterLauncher.
 */
package app.review.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.views.homeDashboard.review.view.SearchReviewUserActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class ArchiveSearchClickListener implements View.OnClickListener {
    /**
     * 0 selects the archive toggle; every other value selects the search launch.
     */
    public final int action;
    public final ReviewFragment fragment;

    public ArchiveSearchClickListener(ReviewFragment reviewFragment, int action) {
        this.action = action;
        this.fragment = reviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        ReviewFragment reviewFragment = this.fragment;
        switch (action) {
            case 0:
                ArrayList<FilterModelForSchedulePractice> arrayList = ReviewFragment.schedulePracticeFilters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                View rootView = reviewFragment.getRootView();
                // getVisibility() returns 0 for View.VISIBLE. A visible archive list therefore
                // sets currentTab to "", a hidden one sets "a", and updateSectionVisibility then
                // acts on the new value.
                reviewFragment.currentTab = ((RecyclerView) rootView.findViewById(R.id.rv_archive)).getVisibility() == 0 ? "" : "a";
                reviewFragment.updateSectionVisibility();
                return;
            default:
                ArrayList<FilterModelForSchedulePractice> arrayList2 = ReviewFragment.schedulePracticeFilters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                Intent intent = new Intent(reviewFragment.requireActivity(), SearchReviewUserActivity.class);
                reviewFragment.filterLauncher.launch(intent);
                return;
        }
    }
}
