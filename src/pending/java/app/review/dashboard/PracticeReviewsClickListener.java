/*
 * Handles clicks for two review-dashboard controls, with the action code given at construction
 * deciding which. Code 0 opens the reviews-by-practice screen carrying the fragment's
 * practice-wise data. Any other code toggles the recent-reviews section by updating the fragment's
 * currentTab and asking it to refresh section visibility.
 */
package app.review.dashboard;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.views.homeDashboard.review.view.ReviewsByPracticeActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class PracticeReviewsClickListener implements View.OnClickListener {
    /**
     * 0 selects opening the practice screen; all other values select the recent-section toggle.
     */
    public final int action;
    public final ReviewFragment fragment;

    public PracticeReviewsClickListener(ReviewFragment reviewFragment, int action) {
        this.action = action;
        this.fragment = reviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int action = this.action;
        ReviewFragment reviewFragment = this.fragment;
        switch (action) {
            case 0:
                ArrayList<FilterModelForSchedulePractice> arrayList = ReviewFragment.schedulePracticeFilters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                Intent intent = new Intent(reviewFragment.requireActivity(), ReviewsByPracticeActivity.class);
                // The fragment's reviewPracticeWiseData is attached under the "reviewsList" key as
                // it stands at the moment of the click.
                intent.putExtra("reviewsList", reviewFragment.reviewPracticeWiseData);
                reviewFragment.startActivity(intent);
                // Called right after startActivity, this applies the slide-in-right and
                // slide-out-left animations to this one transition.
                reviewFragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            default:
                ArrayList<FilterModelForSchedulePractice> arrayList2 = ReviewFragment.schedulePracticeFilters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                View rootView = reviewFragment.getRootView();
                // A visible recent list (getVisibility() returns 0, View.VISIBLE) sets currentTab
                // to "", and a hidden one sets "r". updateSectionVisibility then applies the new
                // value.
                if (((RecyclerView) rootView.findViewById(R.id.rv_recent)).getVisibility() == 0) {
                    str = "";
                } else {
                    str = "r";
                }
                reviewFragment.currentTab = str;
                reviewFragment.updateSectionVisibility();
                return;
        }
    }
}
