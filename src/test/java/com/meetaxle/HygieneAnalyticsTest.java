/*
 * Compares what the analytics hygiene section and its screens show with figures fetched from the
 * test server through AnalyticsHost.analytics. figures turns a dashboard response into the first
 * card's visits and a rounded vacancy percentage, and shown reads the same pair from the views.
 * The test compares the two for two periods, then follows the section into the overview and stats
 * screens. There it checks the chart's entries against the financials response and switches the
 * metric through the filter sheet.
 */
package com.meetaxle;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.HygieneOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.hygieneSection.views.StatsByHygieneActivity;

import com.github.mikephil.charting.charts.BarChart;

import app.filter.sheets.HygieneFilterSheet;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The hygiene section's cards and vacancy by period, its overview and stats screens. */
public class HygieneAnalyticsTest extends ServerTestBase {

    /** The hygiene visits of the first card and the vacancy, as the section shows them. */
    private static String[] figures(JsonObject dashboard) {
        // The card's value1 is compared as the exact string the server sends.
        String visits = dashboard.getAsJsonArray("cards").get(0).getAsJsonObject().get("value1").getAsString();
        // Vacancy arrives as a string, is parsed and then rounded half up: "37.5" gives 38 and so
        // "38%".
        float vacancy = Float.parseFloat(dashboard.getAsJsonObject("chartValues").get("hygVacancy").getAsString());
        return new String[]{visits, Math.round(vacancy) + "%"};
    }

    private static String[] shown(MainDashboardActivity dashboard) {
        View section = AnalyticsHost.section(dashboard);
        // The card value comes from the first overview row; the vacancy comes from the section's
        // heading value.
        View card = AxleHost.row(section.findViewById(R.id.rv_hygiene_overview), 0);
        return new String[]{AnalyticsHost.text(card, R.id.tv_hygiene_percentage_top), AnalyticsHost.text(section, R.id.tv_heading_value)};
    }

    @Test
    public void showsHygieneFiguresByPeriod() throws Exception {
        MainDashboardActivity dashboard = AnalyticsHost.open(R.id.rb_hygiene);
        // The server's answer to the same request is the expected value; comparing lists shows
        // both pairs on a mismatch.
        String[] thisMonth = figures(AnalyticsHost.analytics("HygieneDashboardReload", 4, ""));
        assertEquals(java.util.Arrays.asList(thisMonth), java.util.Arrays.asList(shown(dashboard)));

        AnalyticsHost.period(dashboard, 2);
        String[] lastMonth = figures(AnalyticsHost.analytics("HygieneDashboardReload", 5, ""));
        assertEquals(java.util.Arrays.asList(lastMonth), java.util.Arrays.asList(shown(dashboard)));
        // Requiring the two periods to differ keeps the second comparison from passing on
        // unchanged views.
        assertNotEquals(thisMonth[0], lastMonth[0]);
        // The cards compare with the period before, as the overview does.
        assertTrue(AnalyticsHost.shows(AxleHost.row(AnalyticsHost.section(dashboard).findViewById(R.id.rv_hygiene_overview), 0), "vs previous month"));

        AnalyticsHost.section(dashboard).findViewById(R.id.tv_purpose_view_all).performClick();
        HygieneOverviewActivity overview = AxleHost.next(dashboard, HygieneOverviewActivity.class);
        View first = AxleHost.row(overview.findViewById(R.id.list), 0);
        assertTrue(AnalyticsHost.shows(first, "Hygiene Visits"));
        // The overview's first row shows last month's visits, so it follows the period chosen on
        // the section.
        assertTrue(AnalyticsHost.shows(first, lastMonth[0]));

        AnalyticsHost.section(dashboard).findViewById(R.id.cv_graph).performClick();
        StatsByHygieneActivity stats = AxleHost.next(dashboard, StatsByHygieneActivity.class);
        AxleHost.settle(3500);
        // The stats screen opens on tab 2, the same index passed to period above.
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) stats.findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // Last year: the chart's points and the summary list follow the tab.
        ((com.google.android.material.tabs.TabLayout) stats.findViewById(R.id.tab_layout)).getTabAt(5).select();
        AxleHost.settle(3500);
        JsonObject lastYear = AnalyticsHost.analytics("HygieneDashboardFinancials", 7, "");
        BarChart chart = stats.findViewById(R.id.chart);
        // The bar data set holds one entry per element of financialChartData.
        assertEquals(lastYear.getAsJsonArray("financialChartData").size(), chart.getBarData().getDataSetByIndex(0).getEntryCount());
        assertTrue(AnalyticsHost.shows(AxleHost.row(stats.findViewById(R.id.hv_filter), 0), "Hygiene Vacancy"));

        // A metric from the sheet's Numbers tab: hygiene visits.
        stats.findViewById(R.id.iv_filter).performClick();
        AxleHost.settle(500);
        // The sheet is taken as the most recently added fragment; the cast throws if another
        // fragment was added after it.
        HygieneFilterSheet sheet = (HygieneFilterSheet) stats.getSupportFragmentManager().getFragments().get(stats.getSupportFragmentManager().getFragments().size() - 1);
        sheet.requireView().findViewById(R.id.tv_numbers).performClick();
        AxleHost.checkbox(AxleHost.row(sheet.requireView().findViewById(R.id.rv_select_provider), 0)).performClick();
        // The apply button is looked up through the sheet's dialog rather than through
        // requireView.
        sheet.getDialog().findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(500);
        assertEquals("Hygiene Visits", chart.getBarData().getDataSetByIndex(0).getLabel());
        // Each bar's Y value must equal hygVisits at the same index, within 0.01.
        for (int j = 0; j < lastYear.getAsJsonArray("financialChartData").size(); j++)
            assertEquals(Float.parseFloat(lastYear.getAsJsonArray("financialChartData").get(j).getAsJsonObject().get("hygVisits").getAsString()), chart.getBarData().getDataSetByIndex(0).getEntryForIndex(j).getY(), 0.01f);
        assertTrue(AnalyticsHost.shows(AxleHost.row(stats.findViewById(R.id.hv_filter), 0), "Hygiene Visits"));
    }
}
