/*
 * Click listener that opens one of two detail screens from ProviderFragment, chosen by the kind
 * passed to the constructor. Kind 0 opens TreatmentAcceptanceActivity with isProvider set to true;
 * any other kind opens StatsByProvidersActivity with from set to Provider. Both screens receive
 * the fragment's practiceOverviewData as practicesList and slide in from the right.
 */
package app.analytics;

import android.content.Intent;
import android.view.View;

import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.TreatmentAcceptanceActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.StatsByProvidersActivity;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class TreatmentOrStatsClickListener implements View.OnClickListener {
    public final int kind;
    public final ProviderFragment fragment;

    public TreatmentOrStatsClickListener(ProviderFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ProviderFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int index = ProviderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Intent intent = new Intent(fragment.requireActivity(), TreatmentAcceptanceActivity.class);
                intent.putExtra("practicesList", fragment.practiceOverviewData);
                intent.putExtra("isProvider", true);
                fragment.startActivity(intent);
                // The transition is overridden right after startActivity so that it applies to
                // this launch.
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
            default: {
                int index = ProviderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireActivity(), StatsByProvidersActivity.class);
                intent.putExtra("from", "Provider");
                intent.putExtra("practicesList", fragment.practiceOverviewData);
                fragment.startActivity(intent);
                fragment.requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            }
        }
    }
}
