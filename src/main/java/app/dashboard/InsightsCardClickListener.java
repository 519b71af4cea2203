/*
 * Click handler for two targets in a PracticeFragment, chosen by the kind given at construction.
 * Kind 0 opens FinancialOverviewActivity with the fragment's cards and a comparison text derived
 * from the analytics date filter. Any other kind waits until the overview shimmer is no longer
 * visible. It then opens TreatmentInsightsActivity with only the insight cards whose tab is the
 * treatment-insights tab, plus the practice summaries. Both paths launch through the fragment's
 * openActivity and then apply a slide-in-from-right transition.
 */
package app.dashboard;

import android.content.Intent;
import android.view.View;

import com.ralvenia.models.InsightCardsData;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.FinancialOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.TreatmentInsightsActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.meetaxle.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.callchat.SnackbarHelper;

import app.analytics3.AnalyticsFragment;

import app.network.AppConstants;

public final class InsightsCardClickListener implements View.OnClickListener {
    /**
     * 0 selects the financial overview; every other value selects treatment insights.
     */
    public final int kind;
    public final PracticeFragment fragment;

    public InsightsCardClickListener(PracticeFragment fragment, int kind) {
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

                Intent intent = new Intent(fragment.requireActivity(), FinancialOverviewActivity.class);

                SnackbarHelper helper = SnackbarHelper.INSTANCE;
                // The vsText extra comes from the static date filter type shared through
                // AnalyticsFragment, so it reflects the filter at click time.
                int dateFilterType = AnalyticsFragment.dateFilterType;
                helper.getClass();
                String string = SnackbarHelper.getVsText(dateFilterType);

                intent.putExtra("vsText", string);
                intent.putExtra("cardsList", fragment.cards);
                fragment.openActivity(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }

            // Any kind other than 0 lands here, not only 1.
            default: {
                int j = PracticeFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) fragment.getRootView().findViewById(R.id.shimmer_view_practice_overview);
                // Ignore clicks while the overview is still loading
                if (shimmerView.getVisibility() != 0) {
                    ArrayList<InsightCardsData> list = fragment.insightCards;
                    ArrayList destination = new ArrayList();

                    // This keeps cards whose tab equals the treatment-insights constant, in their
                    // original order; a null tab never matches a non-null constant.
                    for (Object obj : list) {
                        InsightCardsData it = (InsightCardsData) obj;
                        if (Intrinsics.areEqual(it.getTab(), AppConstants.treatmentInsights)) {
                            destination.add(obj);
                        }
                    }
                    ArrayList tabTreatmentInsightData = destination;

                    Intent intent = new Intent(fragment.requireActivity(), TreatmentInsightsActivity.class);
                    intent.putExtra("cardsData", tabTreatmentInsightData);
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
