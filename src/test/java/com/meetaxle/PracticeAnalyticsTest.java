package com.meetaxle;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.AgingInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.FinancialOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectPracticeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByPracticeActivity;

import org.junit.Test;

import java.time.LocalDate;

import app.databinding.CalendarBindingBase;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: the practice section's cards by period, custom range and practice filter, and its detail screens. */
public class PracticeAnalyticsTest extends ServerTestBase {

    private static String cards(JsonObject dashboard) {
        JsonObject production = dashboard.getAsJsonArray("cardsData").get(0).getAsJsonObject();
        JsonObject collections = dashboard.getAsJsonArray("cardsData").get(1).getAsJsonObject();
        return "Production: " + production.get("value").getAsString() + "\nCollections: " + collections.get("value").getAsString();
    }

    @Test
    public void showsCardsByPeriodAndPractice() throws Exception {
        MainDashboardActivity dashboard = AnalyticsHost.open(0);
        String thisMonth = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 4, ""));
        assertEquals(thisMonth, AnalyticsHost.text(AnalyticsHost.section(dashboard), R.id.practiceCardsText));

        dashboard.findViewById(R.id.practiceFinancialOverview).performClick();
        FinancialOverviewActivity overview = AxleHost.next(dashboard, FinancialOverviewActivity.class);
        assertTrue(AnalyticsHost.shows(overview.getWindow().getDecorView(), "Production"));
        dashboard.findViewById(R.id.practiceStatsByPractice).performClick();
        StatsByPracticeActivity stats = AxleHost.next(dashboard, StatsByPracticeActivity.class);
        assertTrue(AnalyticsHost.shows(stats.getWindow().getDecorView(), "Austin Family Dental"));
        dashboard.findViewById(R.id.practiceAgingInsights).performClick();
        AxleHost.next(dashboard, AgingInsightsActivity.class);

        // Only Austin Family Dental: the filter sheet, its practice list, apply.
        dashboard.findViewById(R.id.iv_filter).performClick();
        AxleHost.settle(500);
        Fragment analytics = dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        View sheet = analytics.getChildFragmentManager().getFragments().get(0).requireView();
        sheet.findViewById(R.id.rb_practices).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dashboard).getNextStartedActivityForResult();
        SelectPracticeActivity practices = Robolectric.buildActivity(SelectPracticeActivity.class, pick.intent).setup().get();
        for (int i = 1; i < 4; i++) {
            AxleHost.checkbox(AxleHost.row(practices.findViewById(R.id.rv_practices), i)).performClick();
        }
        practices.findViewById(R.id.btn_apply_filter).performClick();
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(practices).getResultCode(), shadowOf(practices).getResultIntent());
        assertEquals("Austin Family Dental", AnalyticsHost.text(sheet, R.id.tv_practices_filter_value));
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        String austin = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 4, ",\"practices\":\"1\",\"isAllPractices\":false"));
        assertEquals(austin, AnalyticsHost.text(AnalyticsHost.section(dashboard), R.id.practiceCardsText));
        assertNotEquals(thisMonth, austin);

        AnalyticsHost.period(dashboard, 2);
        String lastMonth = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 5, ",\"practices\":\"1\",\"isAllPractices\":false"));
        assertEquals(lastMonth, AnalyticsHost.text(AnalyticsHost.section(dashboard), R.id.practiceCardsText));
        assertNotEquals(austin, lastMonth);

        // A custom range from the date picker.
        dashboard.findViewById(R.id.iv_filter).performClick();
        AxleHost.settle(500);
        sheet = analytics.getChildFragmentManager().getFragments().get(0).requireView();
        sheet.findViewById(R.id.rb_date_range).performClick();
        pick = shadowOf(dashboard).getNextStartedActivityForResult();
        SelectDateRangeActivity range = Robolectric.buildActivity(SelectDateRangeActivity.class, pick.intent).setup().get();
        range.startDate = LocalDate.now().minusDays(20);
        range.endDate = LocalDate.now().minusDays(5);
        ((CalendarBindingBase) range.binding).backButton.performClick();
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        String custom = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 1, ",\"practices\":\"1\",\"isAllPractices\":false,\"startDate\":\""
                + range.startDate + "\",\"endDate\":\"" + range.endDate + "\""));
        assertEquals(custom, AnalyticsHost.text(AnalyticsHost.section(dashboard), R.id.practiceCardsText));
        assertNotEquals(lastMonth, custom);
    }
}
