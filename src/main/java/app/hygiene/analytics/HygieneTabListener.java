/*
 * Turns a period tab selection on the hygiene stats activity into a period code, stores it as
 * selectedPeriod and fetches the stats again.
 */
package app.hygiene.analytics;

import app.network.AppConstants;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;
import com.google.android.material.tabs.TabLayout;
import kotlin.jvm.internal.Intrinsics;

public final class HygieneTabListener implements TabLayout.OnTabSelectedListener {
    public final StatsByHygieneActivity activity;

    public HygieneTabListener(StatsByHygieneActivity activity) {
        this.activity = activity;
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

        // Starts at 2, the code for tab 0. The rest follow the same mapping as the fragment's date
        // tabs: 1 gives 3, 2 gives 5, 3 gives 4, 4 gives 6, 5 gives 7, and any other position
        // gives 1.
        int position = 2;
        if (tab.getPosition() == 0) {
            String downloadRoot = AppConstants.downloadRoot;
        } else if (tab.getPosition() == 1) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 3;
        } else if (tab.getPosition() == 2) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 5;
        } else if (tab.getPosition() == 3) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 4;
        } else if (tab.getPosition() == 4) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 6;
        } else if (tab.getPosition() == 5) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 7;
        } else {
            String downloadRoot = AppConstants.downloadRoot;
            position = 1;
        }

        // The period is stored before fetchStats is called. Reselecting the current tab does not
        // trigger a new fetch, because onTabReselected only checks its argument.
        activity.selectedPeriod = position;
        activity.fetchStats();
    }
}
