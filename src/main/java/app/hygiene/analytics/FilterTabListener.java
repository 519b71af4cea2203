/*
 * Handles date-range tab changes on the hygiene fragment and reloads its data. On a selection it
 * may drop an extra seventh tab and map the tab position to a date filter code. It then shows or
 * hides the filter-applied icon and rebuilds the selected region and practice strings from the
 * checked filter models. Finally it passes all of this to loadData. All the filter state it reads
 * and writes is static on AnalyticsFragment, so it is shared with any other code that uses those
 * fields.
 */
package app.hygiene.analytics;

import android.widget.ImageView;

import kotlin.text.StringsKt;

import app.analytics3.AnalyticsFragment;
import app.network.AppConstants;
import app.log.ViewUtils;
import com.google.android.material.tabs.TabLayout;
import com.meetaxle.R;
import kotlin.jvm.internal.Intrinsics;

public final class FilterTabListener implements TabLayout.OnTabSelectedListener {
    public final HygieneFragment fragment;

    public FilterTabListener(HygieneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        // Choosing any of the first six tabs while more than six exist removes the tab at index 6
        // and resets the indicator colour to the app colour; selecting index 6 itself leaves that
        // tab in place.
        if (tab.getPosition() < 6 && ((TabLayout) fragment.requireView().findViewById(R.id.tab_layout)).getTabCount() > 6) {
            ((TabLayout) fragment.requireView().findViewById(R.id.tab_layout)).removeTabAt(6);
            Object colorLock = androidx.core.content.ContextCompat.class;
            ((TabLayout) fragment.requireView().findViewById(R.id.tab_layout)).setSelectedTabIndicatorColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.app_color));
        }

        // Tab positions map to date filter codes: 0 gives 2, 1 gives 3, 2 gives 5, 3 gives 4, 4
        // gives 6, 5 gives 7, and any other position, such as 6, gives 1.
        if (tab.getPosition() == 0) {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 2;
        } else if (tab.getPosition() == 1) {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 3;
        } else if (tab.getPosition() == 2) {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 5;
        } else if (tab.getPosition() == 3) {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 4;
        } else if (tab.getPosition() == 4) {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 6;
        } else if (tab.getPosition() == 5) {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 7;
        } else {
            String downloadRoot = AppConstants.downloadRoot;
            AnalyticsFragment.dateFilterType = 1;
        }
        // The icon is hidden only for all regions, all practices and code 4 (tab 3), and these
        // flags are read before the loops below can clear them for this selection.
        if (AnalyticsFragment.isAllRegions && AnalyticsFragment.isAllPractices && AnalyticsFragment.dateFilterType == 4) {
            ImageView filterApplied = (ImageView) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.iv_filter_applied);
            Intrinsics.checkNotNullExpressionValue(filterApplied, "AnalyticsFragment.mRootView.iv_filter_applied");
            ViewUtils.hide(filterApplied);
        } else {
            ImageView filterApplied = (ImageView) AnalyticsFragment.RootViewHolder.getRootView().findViewById(R.id.iv_filter_applied);
            Intrinsics.checkNotNullExpressionValue(filterApplied, "AnalyticsFragment.mRootView.iv_filter_applied");
            ViewUtils.show(filterApplied);
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < AnalyticsFragment.filterModels.size(); i++) {
            if (AnalyticsFragment.filterModels.get(i).isChecked()) {
                // Each checked name gets a trailing comma, so two names give "A,B," before removeSuffix
                // runs.
                stringBuilder.append(AnalyticsFragment.filterModels.get(i).getName()).append(",");
            } else {
                // An unchecked region clears isAllRegions, and nothing here sets it back to true.
                AnalyticsFragment.isAllRegions = false;
            }
        }
        AnalyticsFragment.selectedRegions = kotlin.text.StringsKt.removeSuffix(stringBuilder.toString(), ",");

        StringBuilder stringBuilders = new StringBuilder();
        for (int i = 0; i < AnalyticsFragment.practiceFilterModels.size(); i++) {
            if (AnalyticsFragment.practiceFilterModels.get(i).isChecked()) {
                // Practices are joined by id, not name: for example, ids 4 and 9 checked with 7
                // unchecked give "4,9" and set isAllPractices to false.
                stringBuilders.append(AnalyticsFragment.practiceFilterModels.get(i).getId()).append(",");
            } else {
                AnalyticsFragment.isAllPractices = false;
            }
        }
        AnalyticsFragment.selectedPractices = kotlin.text.StringsKt.removeSuffix(stringBuilders.toString(), ",");
        int initialPosition = HygieneFragment.INITIAL_POSITION;
        fragment.getClass();
        // The date range passed is the stored selectedDateRange; the code chosen above is kept
        // only in dateFilterType and is not handed to loadData as an argument.
        fragment.loadData(AnalyticsFragment.selectedRegions, AnalyticsFragment.selectedPractices, AnalyticsFragment.selectedDateRange, AnalyticsFragment.isAllRegions, AnalyticsFragment.isAllPractices);
    }
}
