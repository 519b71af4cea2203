/*
 * Runs one of three ReviewFragment actions, chosen by an integer code that is fixed when the
 * listener is built, and keeps no state of its own. Each branch works through the fragment: its
 * root view, its currentTab field and its methods. The toggle branch reads rv_flagged's
 * visibility, writes currentTab, and then asks the fragment to redraw its sections.
 */
package app.review.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.meetaxle.R;

import app.log.ViewUtils;

import java.util.ArrayList;

/**
 * One class serves three ReviewFragment buttons, chosen by action. 0 opens the Google stats, 1
 * toggles the flagged section, and any other value clears the search.
 */
public final class FilterActionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are matched directly; every other value, such as 2 or -1, takes the
     * clear-search branch.
     */
    public final int action;
    public final ReviewFragment fragment;

    public FilterActionClickListener(ReviewFragment reviewFragment, int action) {
        this.action = action;
        this.fragment = reviewFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str;
        int action = this.action;
        // This empty string is the currentTab value used when rv_flagged is already showing.
        String str2 = "";
        ReviewFragment reviewFragment = this.fragment;
        switch (action) {
            case 0:
                ArrayList<FilterModelForSchedulePractice> arrayList = ReviewFragment.schedulePracticeFilters;
                // The check throws if the fragment is null, before any view lookup runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                reviewFragment.openStatsByGoogle();
                return;
            case 1:
                ArrayList<FilterModelForSchedulePractice> arrayList2 = ReviewFragment.schedulePracticeFilters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                View rootView = reviewFragment.getRootView();
                // Toggle rule: if rv_flagged is visible (0 is View.VISIBLE), currentTab becomes
                // "", otherwise "f". updateSectionVisibility then applies it, so a second tap
                // reverts the first.
                if (((RecyclerView) rootView.findViewById(R.id.rv_flagged)).getVisibility() == 0) {
                    str = str2;
                } else {
                    str = "f";
                }
                reviewFragment.currentTab = str;
                reviewFragment.updateSectionVisibility();
                return;
            default:
                ArrayList<FilterModelForSchedulePractice> arrayList3 = ReviewFragment.schedulePracticeFilters;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewFragment, "this$0");
                View rootView2 = reviewFragment.getRootView();
                ((TextView) rootView2.findViewById(R.id.et_search)).setText("");
                ImageView imageView = (ImageView) reviewFragment.getRootView().findViewById(R.id.iv_cross);
                // The check fails at once if the root view has no iv_cross, so hide never receives
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "mRootView.iv_cross");
                ViewUtils.hide(imageView);
                // This runs last, so the dashboard reloads only after the search text is emptied
                // and the cross icon is hidden.
                reviewFragment.loadDashboard();
                return;
        }
    }
}
