/*
 * Opens the dashboard's provider section and checks the first provider's adjusted production and
 * the first production card against JSON from AnalyticsHost.analytics, first for the default
 * period and then after switching to tab position 2. It then opens stats by provider, treatment
 * acceptance and compare providers from the section, and checks that each shows the first
 * provider's figures for that same period. first and shown turn the JSON and the list's first row
 * into the same formatted amount, so the two can be compared as strings.
 */
package com.meetaxle;

import android.view.View;

import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.TreatmentAcceptanceActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.CompareProvidersActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.providerSection.views.StatsByProvidersActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The provider section's figures by period, stats by provider and compare providers. */
public class ProviderAnalyticsTest extends ServerTestBase {

    /** The first provider's adjusted production, as the financials list writes it. */
    private static String first(JsonObject dashboard) {
        // Only index 0 is read, so the test relies on the server and the list putting providers in
        // the same order.
        return app.callchat.SnackbarHelper.formatAmount(Float.parseFloat(dashboard.getAsJsonArray("providerOverviewData").get(0).getAsJsonObject().get("adjustedProduction").getAsString()));
    }

    private static String shown(MainDashboardActivity dashboard) {
        // The section reuses the list id rv_financial_by_practice for its provider rows.
        View row = AxleHost.row(AnalyticsHost.section(dashboard).findViewById(R.id.rv_financial_by_practice), 0);
        return AnalyticsHost.text(row, R.id.tv_adjusted_production_amount);
    }

    @Test
    public void showsProviderFiguresByPeriod() throws Exception {
        MainDashboardActivity dashboard = AnalyticsHost.open(R.id.rb_provider);
        String thisMonth = first(AnalyticsHost.analytics("ProviderDashboardReload", 4, ""));
        assertEquals(thisMonth, shown(dashboard));
        // The production overview card: its caption, then its figure.
        JsonObject card = AnalyticsHost.analytics("ProviderDashboardReload", 4, "").getAsJsonArray("cards").get(0).getAsJsonObject();
        View overview = AxleHost.row(AnalyticsHost.section(dashboard).findViewById(R.id.rv_production_overview), 0);
        // Caption and amount are joined with a newline so one assertEquals covers both.
        assertEquals(card.get("title").getAsString() + "\n" + app.callchat.SnackbarHelper.formatAmount(card.get("value").getAsString()), AnalyticsHost.text(overview, R.id.tv_production_heading) + "\n" + AnalyticsHost.text(overview, R.id.tv_production_amount));

        AnalyticsHost.period(dashboard, 2);
        // Last month is a filter: the filter-applied mark shows.
        assertEquals(View.VISIBLE, dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment).requireView().findViewById(R.id.iv_filter_applied).getVisibility());
        String lastMonth = first(AnalyticsHost.analytics("ProviderDashboardReload", 5, ""));
        assertEquals(lastMonth, shown(dashboard));
        assertNotEquals(thisMonth, lastMonth);

        AnalyticsHost.section(dashboard).findViewById(R.id.tv_purpose_view_financial_by_practice).performClick();
        StatsByProvidersActivity stats = AxleHost.next(dashboard, StatsByProvidersActivity.class);
        View row = AxleHost.row(stats.findViewById(R.id.rv_stats), 0);
        assertEquals("Dr. Alice Moreno", AnalyticsHost.text(row, R.id.tv_practice_name));
        // The stats screen must show the figure for tab position 2, so it takes the section's
        // period rather than its own default.
        assertEquals(lastMonth, AnalyticsHost.text(row, R.id.tv_adjusted_production_amount));

        // Treatment acceptance by provider, for the same period.
        AnalyticsHost.section(dashboard).findViewById(R.id.view_all_stats).performClick();
        TreatmentAcceptanceActivity treatment = AxleHost.next(dashboard, TreatmentAcceptanceActivity.class);
        // Fetched with the same period code as the section, because the treatment screen follows
        // the section's period.
        JsonObject provider = AnalyticsHost.analytics("ProviderDashboardReload", 5, "").getAsJsonArray("providerOverviewData").get(0).getAsJsonObject();
        View accepted = AxleHost.row(treatment.findViewById(R.id.rv_stats_by_treatment_acceptance), 0);
        assertEquals("Dr. Alice Moreno", AnalyticsHost.text(accepted, R.id.tv_title));
        assertEquals(app.callchat.SnackbarHelper.formatAmount(provider.get("acceptedAmount").getAsString()), AnalyticsHost.text(accepted, R.id.tv_accepted_value));

        AnalyticsHost.section(dashboard).findViewById(R.id.cv_graph).performClick();
        CompareProvidersActivity compare = AxleHost.next(dashboard, CompareProvidersActivity.class);
        assertEquals("Dr. Alice Moreno", AnalyticsHost.text(compare.getWindow().getDecorView(), R.id.compareFirstName));
        // Diagnosed per exam is the provider's figure for the period, as the stand-in sends it.
        String perExam = "\nDiagnosed per exam: " + app.callchat.SnackbarHelper.formatAmount(provider.get("diagnosedPerExam").getAsString());
        // Only the tail is checked before the filter is applied; the whole text is compared
        // afterwards.
        assertTrue(AnalyticsHost.text(compare.getWindow().getDecorView(), R.id.compareFirstValues).endsWith(perExam));
        // The filter sheet's dates (last month, the section's period) are the ones compared.
        compare.findViewById(R.id.compareFilter).performClick();
        AxleHost.settle(500);
        // The filter sheet is taken as the first fragment on the compare screen and is applied
        // unchanged.
        androidx.fragment.app.Fragment sheet = compare.getSupportFragmentManager().getFragments().get(0);
        sheet.requireView().findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        // Each provider's total over the period, as the stand-in adds it up.
        String totals = "Adjusted production: " + app.callchat.SnackbarHelper.formatAmount(provider.get("adjustedProduction").getAsString())
                + "\nTreatment acceptance: " + app.callchat.SnackbarHelper.formatAmount(provider.get("acceptedAmount").getAsString()) + perExam;
        // After applying, the text must be exactly the production, acceptance and per-exam lines,
        // in that order.
        assertEquals(totals, AnalyticsHost.text(compare.getWindow().getDecorView(), R.id.compareFirstValues));
    }
}
