/*
 * Click handler for two targets in a PracticeFragment, chosen by the kind given at construction.
 * Kind 0 opens StatsByPracticeActivity with the fragment's practices list. Any other kind waits
 * until the overview shimmer is no longer visible. It then opens ProductionInsightsActivity with
 * only the insight cards whose tab is the production-insights tab, plus the practice summaries.
 * Both paths launch through the fragment's openActivity and then apply a slide-in-from-right
 * transition.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.ralvenia.models.InsightCardsData;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.ProductionInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByPracticeActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.network.AppConstants;

public final class PracticeOverviewClickListener implements View.OnClickListener {
    /**
     * 0 selects per-practice stats; every other value selects production insights.
     */
    public final int kind;
    public final PracticeFragment fragment;

    public PracticeOverviewClickListener(PracticeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PracticeFragment fragment = this.fragment;

        switch (kind) {
            case 0: {
                int i = PracticeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                Intent intent = new Intent(fragment.requireActivity(), StatsByPracticeActivity.class);
                // The practices list is passed as it stands at click time, even if it is still
                // empty.
                intent.putExtra("practicesList", fragment.practices);
                fragment.openActivity(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }

            // Any kind other than 0 lands here.
            default: {
                int j = PracticeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) fragment.getRootView().findViewById(R.id.shimmer_view_practice_overview);
                // Ignore clicks while the overview is still loading
                if (shimmerView.getVisibility() != 0) {
                    ArrayList<InsightCardsData> list = fragment.insightCards;
                    ArrayList destination = new ArrayList();

                    // This keeps cards whose tab equals the production-insights constant, in their
                    // original order.
                    for (Object obj : list) {
                        InsightCardsData it = (InsightCardsData) obj;
                        if (Intrinsics.areEqual(it.getTab(), AppConstants.productionInsights)) {
                            destination.add(obj);
                        }
                    }
                    ArrayList tabProductionInsightData = destination;

                    Intent intent = new Intent(fragment.requireActivity(), ProductionInsightsActivity.class);
                    intent.putExtra("cardsData", tabProductionInsightData);
                    intent.putExtra("practiceData", fragment.practiceSummaries);
                    fragment.openActivity(intent);
                    // The transition is applied after launching so it animates this activity
                    // change.
                    fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            }
        }
    }
}
