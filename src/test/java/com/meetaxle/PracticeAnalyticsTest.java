/*
 * Drives the dashboard's practice analytics section under Robolectric and checks what it renders
 * against JSON fetched through AnalyticsHost.analytics. cards and shown reduce that JSON and the
 * on-screen card list to the same title-and-value text through AnalyticsHost.rows, so a single
 * assertEquals compares them, and falls checks each card's change line and arrow icon. The one
 * test runs in a fixed order: the default period, each detail screen, a practice filter, a period
 * tab, then a custom date range. Each step starts from the filter state the step before left
 * behind. Pickers started for a result are built by hand from the captured intent, and their
 * result is fed back to the dashboard with receiveResult.
 */
package com.meetaxle;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.AgingInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.FinancialOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectPracticeActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByPracticeActivity;

import com.google.android.material.tabs.TabLayout;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.PracticeOverviewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.ProductionInsightsActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.StatsByFinancialNewActivity;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.TreatmentInsightsActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.callchat.SnackbarHelper;

import org.junit.Test;

import java.time.LocalDate;

import app.databinding.CalendarBindingBase;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The practice section's cards by period, custom range and practice filter, and its detail screens. */
public class PracticeAnalyticsTest extends ServerTestBase {

    /** The overview cards' titles and values, as the section writes them. */
    private static String cards(JsonObject dashboard) {
        // Formats the expected cards in AnalyticsHost.rows's text form, so the result can be
        // compared directly with what shown reads off the screen.
        return AnalyticsHost.rows(dashboard.getAsJsonArray("cardsData"), "title", "value");
    }

    /**
     * Reads heading then value from each row of the section's card list, giving text in the same
     * format that cards builds from the JSON.
     */
    private static String shown(MainDashboardActivity dashboard) {
        return AnalyticsHost.rows((RecyclerView) AnalyticsHost.section(dashboard).findViewById(R.id.rv_practice_cards), R.id.tv_heading, R.id.tv_value);
    }

    /**
     * Each card's change against the previous period as the stand-in gives it (current less previous): its amount, and
     * "less" with the red arrow on a fall, "more" with the green on a rise. Returns whether a card fell.
     */
    private static boolean falls(JsonObject dashboardData, MainDashboardActivity dashboard) {
        // Starts false, so a dashboard where no card fell makes the method return false.
        boolean fell = false;
        for (int i = 0; i < dashboardData.getAsJsonArray("cardsData").size(); i++) {
            // Cards are matched by index, so this relies on the JSON array and the list's rows
            // being in the same order.
            String change = dashboardData.getAsJsonArray("cardsData").get(i).getAsJsonObject().get("value1").getAsString();
            // The sign alone picks the case: a leading minus is a fall, and anything else, zero
            // included, takes the rise branch.
            boolean fall = change.startsWith("-");
            View row = AxleHost.row(AnalyticsHost.section(dashboard).findViewById(R.id.rv_practice_cards), i);
            String text = AnalyticsHost.text(row, R.id.tv_value_left);
            // The minus is stripped before parsing, so the amount is formatted as a magnitude. For
            // example, "-1250" parses to 1250, and the row must start with that formatted amount
            // and contain "less vs ". The row text is the assertion message, so a failure shows
            // what was rendered.
            assertTrue(text, text.startsWith(SnackbarHelper.formatAmount(Float.parseFloat(change.replace("-", "")))) && text.contains(fall ? "less vs " : "more vs "));
            // getCreatedFromResId on the drawable's shadow gives the resource the icon was loaded
            // from, so the icons are compared by id rather than by pixels.
            assertEquals(fall ? R.drawable.ic_red_arrow : R.drawable.ic_green_arrow, shadowOf(((ImageView) row.findViewById(R.id.iv_status_left)).getDrawable()).getCreatedFromResId());
            // OR-ing keeps the result true once any card has fallen.
            fell |= fall;
        }
        return fell;
    }

    @Test
    public void showsCardsByPeriodAndPractice() throws Exception {
        // open is passed 0 here, where the provider and region tests pass their section's radio
        // button id.
        MainDashboardActivity dashboard = AnalyticsHost.open(0);
        // Kept as thisMonth so that later filter steps can show that the figures changed.
        String thisMonth = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 4, ""));
        assertEquals(thisMonth, shown(dashboard));
        // The return value is ignored here: only each card's text and arrow are checked, not
        // whether any card fell.
        falls(AnalyticsHost.analytics("PracticeDashboardReload_New", 4, ""), dashboard);

        // Each detail card starts its own activity, and AxleHost.next takes the started activity
        // of the given class. The dashboard stays open, so its cards can be clicked one after
        // another.
        dashboard.findViewById(R.id.practiceFinancialOverview).performClick();
        FinancialOverviewActivity overview = AxleHost.next(dashboard, FinancialOverviewActivity.class);
        assertTrue(AnalyticsHost.shows(overview.getWindow().getDecorView(), "Production"));
        dashboard.findViewById(R.id.practiceStatsByPractice).performClick();
        StatsByPracticeActivity stats = AxleHost.next(dashboard, StatsByPracticeActivity.class);
        assertTrue(AnalyticsHost.shows(stats.getWindow().getDecorView(), "Austin Family Dental"));
        dashboard.findViewById(R.id.practiceAgingInsights).performClick();
        AxleHost.next(dashboard, AgingInsightsActivity.class);
        dashboard.findViewById(R.id.practicePracticeOverview).performClick();
        PracticeOverviewActivity practiceOverview = AxleHost.next(dashboard, PracticeOverviewActivity.class);
        assertTrue(AnalyticsHost.shows(AxleHost.row(practiceOverview.findViewById(R.id.list), 0), "Production"));
        dashboard.findViewById(R.id.practiceProductionInsights).performClick();
        ProductionInsightsActivity production = AxleHost.next(dashboard, ProductionInsightsActivity.class);
        // This screen's text is collected after laidOut, whereas the earlier screens are read from
        // the decor view directly.
        assertTrue(AxleHost.allText(AxleHost.laidOut(production.getWindow().getDecorView())).contains("Austin Family Dental"));
        dashboard.findViewById(R.id.practiceTreatmentInsights).performClick();
        TreatmentInsightsActivity treatment = AxleHost.next(dashboard, TreatmentInsightsActivity.class);
        assertTrue(AxleHost.allText(AxleHost.laidOut(treatment.getWindow().getDecorView())).contains("Austin Family Dental"));
        // Each practice's accepted amount, which is the share of its presented amount that its percentage tells.
        View row = AxleHost.row((RecyclerView) treatment.findViewById(R.id.rv_aging), 0);
        // Dollar signs and commas are stripped so the formatted amounts parse as floats.
        float accepted = Float.parseFloat(AnalyticsHost.text(row, R.id.tv_forecasting_value).replaceAll("[$,]", ""));
        float presented = Float.parseFloat(AnalyticsHost.text(row, R.id.tv_year_goal_value).replaceAll("[$,]", ""));
        // The percentage is rounded to a whole number. For example, 3000 accepted of 4000
        // presented gives 75, so the total must end with " / 75%".
        assertTrue(AnalyticsHost.text(row, R.id.tv_total_value), AnalyticsHost.text(row, R.id.tv_total_value).endsWith(" / " + Math.round(accepted / presented * 100) + "%"));
        // Stats by financials, for the period of the tab, and its stat type sheet.
        dashboard.findViewById(R.id.practiceStatsByFinancials).performClick();
        StatsByFinancialNewActivity financials = AxleHost.next(dashboard, StatsByFinancialNewActivity.class);
        // Lets the screen's pending work run before its text is read.
        AxleHost.settle(1000);
        JsonObject totals = AnalyticsHost.analytics("PracticeDashboardFinancials_New", 4, "").getAsJsonObject("statsData");
        // The stats text is four figures in a fixed order, and acceptedPercentage is rounded with
        // Math.round, so 66.5 shows as 67.
        assertEquals("Adjusted production: " + SnackbarHelper.formatAmount(totals.get("adjustedProduction").getAsString()) + "\nTotal collection: "
                + SnackbarHelper.formatAmount(totals.get("totalCollection").getAsString()) + "\nTreatment acceptance: " + SnackbarHelper.formatAmount(totals.get("treatmentAcceptance").getAsString())
                + " / " + Math.round(totals.get("acceptedPercentage").getAsFloat()) + "%",
                AnalyticsHost.text(financials.getWindow().getDecorView(), R.id.statsNewText));
        financials.findViewById(R.id.statsNewFilter).performClick();
        AxleHost.settle(500);
        // The sheet must be the first fragment in the screen's manager, so no other fragment may
        // be added before it.
        assertTrue(financials.getSupportFragmentManager().getFragments().get(0) instanceof app.filter.sheets.StatTypeSheet);

        // Only Austin Family Dental: the filter sheet, its practice list, apply.
        View sheet = AnalyticsHost.filterSheet(dashboard);
        // The practices option starts the picker for a result. The test builds that activity from
        // the captured intent so it can drive it.
        sheet.findViewById(R.id.rb_practices).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(dashboard).getNextStartedActivityForResult();
        SelectPracticeActivity practices = Robolectric.buildActivity(SelectPracticeActivity.class, pick.intent).setup().get();
        // Toggling rows 1 to 3 must leave only row 0's practice chosen, as the sheet's value
        // asserted below requires.
        for (int i = 1; i < 4; i++) {
            AxleHost.checkbox(AxleHost.row(practices.findViewById(R.id.rv_practices), i)).performClick();
        }
        practices.findViewById(R.id.btn_apply_filter).performClick();
        // The picker's result code and intent are handed back to the dashboard so that the sheet
        // can show the chosen practice.
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(practices).getResultCode(), shadowOf(practices).getResultIntent());
        assertEquals("Austin Family Dental", AnalyticsHost.text(sheet, R.id.tv_practices_filter_value));
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        // The expected query appends the practice id and isAllPractices false to the request body.
        String austin = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 4, ",\"practices\":\"1\",\"isAllPractices\":false"));
        assertEquals(austin, shown(dashboard));
        // Guards against the filter having no effect: one practice's cards must differ from the
        // cards for all practices.
        assertNotEquals(thisMonth, austin);
        // The period tabs stay on this month.
        assertEquals(3, ((TabLayout) AnalyticsHost.section(dashboard).findViewById(R.id.tab_layout)).getSelectedTabPosition());

        // Selects tab position 2. The practice filter stays in force, so the expected query keeps
        // the practice fields.
        AnalyticsHost.period(dashboard, 2);
        String lastMonth = cards(AnalyticsHost.analytics("PracticeDashboardReload_New", 5, ",\"practices\":\"1\",\"isAllPractices\":false"));
        assertEquals(lastMonth, shown(dashboard));
        assertNotEquals(austin, lastMonth);

        // A custom range from the date picker.
        sheet = AnalyticsHost.filterSheet(dashboard);
        // The date range option also returns through an activity result, which is handled the same
        // way as the practice picker.
        sheet.findViewById(R.id.rb_date_range).performClick();
        pick = shadowOf(dashboard).getNextStartedActivityForResult();
        SelectDateRangeActivity range = Robolectric.buildActivity(SelectDateRangeActivity.class, pick.intent).setup().get();
        // Last Sunday, when the practices are closed, against the Saturday before it: a fall.
        range.startDate = LocalDate.now().minusDays(1).with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.SUNDAY));
        // Start and end are the same day, which makes a one-day range.
        range.endDate = range.startDate;
        ((CalendarBindingBase) range.binding).backButton.performClick();
        // The back button finishes the picker with its result, and that result is then delivered
        // to the dashboard.
        shadowOf(dashboard).receiveResult(pick.intent, shadowOf(range).getResultCode(), shadowOf(range).getResultIntent());
        sheet.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        // The custom range is queried with period code 1 plus startDate and endDate in LocalDate's
        // ISO yyyy-MM-dd form, and the practice filter is kept.
        JsonObject sunday = AnalyticsHost.analytics("PracticeDashboardReload_New", 1, ",\"practices\":\"1\",\"isAllPractices\":false,\"startDate\":\""
                + range.startDate + "\",\"endDate\":\"" + range.endDate + "\"");
        String custom = cards(sunday);
        assertEquals(custom, shown(dashboard));
        // Unlike the first call, falls must return true here: at least one card shows a fall.
        assertTrue(falls(sunday, dashboard));
        assertNotEquals(lastMonth, custom);
    }
}
