package com.meetaxle;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.regionSection.view.StatsByRegionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.analytics2.RegionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 13: the region section's totals by period and the stats by region screen. */
public class RegionAnalyticsTest extends ServerTestBase {

    /** The adjusted production over the chart's periods, as the section totals it. */
    private static String total(JsonObject dashboard) {
        double total = 0;
        for (JsonElement e : dashboard.getAsJsonArray("financialChartData")) total += Float.parseFloat(e.getAsJsonObject().get("adjustedProduction").getAsString());
        return app.callchat.SnackbarHelper.formatAmount((float) total);
    }

    @Test
    public void showsRegionTotalsByPeriod() throws Exception {
        MainDashboardActivity dashboard = AnalyticsHost.open(R.id.rb_region);
        String thisMonth = total(AnalyticsHost.analytics("RegionDashboardReload", 4, ""));
        assertEquals(thisMonth, AnalyticsHost.text(AnalyticsHost.section(dashboard), R.id.tv_adjusted_production_values));

        AnalyticsHost.period(dashboard, 2);
        String lastMonth = total(AnalyticsHost.analytics("RegionDashboardReload", 5, ""));
        assertEquals(lastMonth, AnalyticsHost.text(AnalyticsHost.section(dashboard), R.id.tv_adjusted_production_values));
        assertNotEquals(thisMonth, lastMonth);

        // Stats by region, with the list the section holds (as its pie chart's link passes it).
        RegionFragment region = (RegionFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fragementSection);
        StatsByRegionActivity stats = Robolectric.buildActivity(StatsByRegionActivity.class,
                new Intent(dashboard, StatsByRegionActivity.class).putExtra("statsByRegionModelList", region.statsByRegion)).setup().get();
        View screen = stats.getWindow().getDecorView();
        assertEquals("4", AnalyticsHost.text(screen, R.id.tv_total_practices_value));
        View first = AxleHost.row(stats.findViewById(R.id.rv_piechart_stat_value), 0);
        assertTrue(AnalyticsHost.shows(first, "CA"));
    }
}
