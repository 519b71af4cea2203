/*
 * Opens the region section and checks its total, its region rows and its pie chart against JSON
 * from AnalyticsHost.analytics. This is done for the default period, then for tab position 2, then
 * with a single region chosen through the filter sheet. check ties the three together: the total
 * summed from financialChartData, the name and production rows from regionOverviewData, and one
 * pie entry per region. Between those steps the test opens the region screens and confirms that
 * the chart card shows a plan dialog instead of a screen.
 */
package com.meetaxle;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.PracticeOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectRegionsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.view.StatsByRegionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.analytics3.AnalyticsFragment;
import app.callchat.SnackbarHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The region section's totals and region rows by period and region, and its screens. */
public class RegionAnalyticsTest extends ServerTestBase {

    /** The adjusted production over the chart's periods, as the section totals it. */
    private static String total(JsonObject dashboard) {
        // Each parsed float is added into a double, and the sum is narrowed back to float for
        // formatAmount. For example, 1200.5 and 799.5 total 2000, which is formatted once rather
        // than period by period.
        double total = 0;
        for (JsonElement e : dashboard.getAsJsonArray("financialChartData")) total += Float.parseFloat(e.getAsJsonObject().get("adjustedProduction").getAsString());
        return SnackbarHelper.formatAmount((float) total);
    }

    /** Each region's name and adjusted production, as the rows under the pie write them. */
    private static String rows(JsonObject dashboard) {
        return AnalyticsHost.rows(dashboard.getAsJsonArray("regionOverviewData"), "state", "adjustedProduction");
    }

    private static String rows(MainDashboardActivity dashboard) {
        // Reads the region name and production value from each row under the pie, in the format
        // that the JSON overload builds.
        return AnalyticsHost.rows((RecyclerView) AnalyticsHost.section(dashboard).findViewById(R.id.rv_piechart_stat_value), R.id.tv_region_name, R.id.tv_adjusted_production_value);
    }

    private static void check(MainDashboardActivity dashboard, JsonObject expected) {
        View section = AnalyticsHost.section(dashboard);
        assertEquals(total(expected), AnalyticsHost.text(section, R.id.tv_adjusted_production_values));
        assertEquals(rows(expected), rows(dashboard));
        // The pie must hold one entry per region in the JSON.
        assertEquals(expected.getAsJsonArray("regionOverviewData").size(), ((PieChart) section.findViewById(R.id.piechart)).getData().getEntryCount());
    }

    @Test
    public void showsRegionTotalsByPeriodAndRegion() throws Exception {
        MainDashboardActivity dashboard = AnalyticsHost.open(R.id.rb_region);
        // The region section replaced the practice section.
        assertNull(dashboard.findViewById(R.id.practiceFinancialOverview));
        JsonObject thisMonth = AnalyticsHost.analytics("RegionDashboardReload", 4, "");
        check(dashboard, thisMonth);

        AnalyticsHost.period(dashboard, 2);
        // Last month is a filter: the filter-applied mark shows.
        assertEquals(View.VISIBLE, dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment).requireView().findViewById(R.id.iv_filter_applied).getVisibility());
        JsonObject lastMonth = AnalyticsHost.analytics("RegionDashboardReload", 5, "");
        check(dashboard, lastMonth);
        // Comparing the expected rows of the two periods guards against both periods returning the
        // same data, which would let check pass trivially.
        assertNotEquals(rows(thisMonth), rows(lastMonth));

        // The region screens: stats by region ("view all"), the region overview card.
        View section = AnalyticsHost.section(dashboard);
        section.findViewById(R.id.tv_purpose_view_all).performClick();
        StatsByRegionActivity stats = AxleHost.next(dashboard, StatsByRegionActivity.class);
        // The practice count is compared as the text the view shows.
        assertEquals("4", AnalyticsHost.text(stats.getWindow().getDecorView(), R.id.tv_total_practices_value));
        assertTrue(AnalyticsHost.shows(AxleHost.row(stats.findViewById(R.id.rv_piechart_stat_value), 0), "CA"));
        section.findViewById(R.id.cv_production).performClick();
        PracticeOverviewActivity overview = AxleHost.next(dashboard, PracticeOverviewActivity.class);
        assertTrue(AnalyticsHost.shows(AxleHost.row(overview.findViewById(R.id.list), 0), "Adjusted Production"));

        // The chart card is not in Olivia's plan: the plan's dialog shows.
        section.findViewById(R.id.cv_graph).performClick();
        // getLatestDialog returns the last dialog shown. It is dismissed afterwards so that the
        // filter steps start with no dialog open.
        Dialog plan = ShadowDialog.getLatestDialog();
        assertTrue(plan.isShowing());
        assertTrue(((TextView) plan.findViewById(android.R.id.message)).getText().toString().contains("not included in your plan"));
        plan.dismiss();

        // Only the first region: the filter sheet, the regions picker, apply.
        View sheet = AnalyticsHost.filterSheet(dashboard);
        // The regions option here has the id rb_message_type. It starts the picker for a result,
        // which is built from the captured intent and answered by hand.
        sheet.findViewById(R.id.rb_message_type).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dashboard).getNextStartedActivityForResult();
        SelectRegionsActivity regions = Robolectric.buildActivity(SelectRegionsActivity.class, pick.intent).setup().get();
        // Toggling row 1 must leave a single region chosen, as the size check after apply
        // requires.
        AxleHost.checkbox(AxleHost.row(regions.findViewById(R.id.rv_regions), 1)).performClick();
        regions.findViewById(R.id.btn_apply_filter).performClick();
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(regions).getResultCode(), shadowOf(regions).getResultIntent());
        // The name is taken from the first entry of the static filterModels list, so the expected
        // sheet text and query follow whatever the picker returned.
        String region = AnalyticsFragment.filterModels.get(0).getName();
        assertEquals(region, AnalyticsHost.text(sheet, R.id.tv_regions_filter_value));
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        // The region name and isAllRegions false are added to the query, and period code 5 is kept
        // because the tab is unchanged.
        JsonObject one = AnalyticsHost.analytics("RegionDashboardReload", 5, ",\"regions\":\"" + region + "\",\"isAllRegions\":false");
        check(dashboard, one);
        assertEquals(1, one.getAsJsonArray("regionOverviewData").size());
        // The period tabs stay on last month.
        assertEquals(2, ((TabLayout) AnalyticsHost.section(dashboard).findViewById(R.id.tab_layout)).getSelectedTabPosition());
    }
}
