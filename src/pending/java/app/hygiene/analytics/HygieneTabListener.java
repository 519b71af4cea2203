package app.hygiene.analytics;

import app.network.AppConstants;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;
import com.google.android.material.tabs.TabLayout;
import qg.j_2;

/**
 * Sets the activity's selectedPeriod from the chosen tab and fetches stats again.
 */
public final class HygieneTabListener implements TabLayout.d_2 {
    public final StatsByHygieneActivity activity;

    public HygieneTabListener(StatsByHygieneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
        j_2.f("tab", tab);
    }

    @Override
    public void b(TabLayout.g_2 tab) {
    }

    @Override
    public void c(TabLayout.g_2 tab) {
        j_2.f("tab", tab);

        // Same table as FilterTabListener: 0→2, 1→3, 2→5, 3→4, 4→6, 5→7, otherwise 1. Keep both in
        // step.
        int position = 2;
        if (tab.d == 0) {
            String downloadRoot = AppConstants.downloadRoot;
        } else if (tab.d == 1) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 3;
        } else if (tab.d == 2) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 5;
        } else if (tab.d == 3) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 4;
        } else if (tab.d == 4) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 6;
        } else if (tab.d == 5) {
            String downloadRoot = AppConstants.downloadRoot;
            position = 7;
        } else {
            String downloadRoot = AppConstants.downloadRoot;
            position = 1;
        }

        // Set before fetchStats so the fetch uses the new period.
        activity.selectedPeriod = position;
        activity.fetchStats();
    }
}
