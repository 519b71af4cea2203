/*
 * Drives the dashboard's reviews tab and the screens it opens, and checks them against what the
 * test server reports through AxleHost.api. The helpers review, flagged and recent each ask the
 * server directly and reduce the answer to one value, a review object, a flag count, or the
 * ordered reviewer names the list should show. Each test first selects the reviews tab and settles
 * before it touches views, then compares rows, counts and labels to those server answers.
 * listReplyAndArchive changes server data in order (reply, archive, flag), so each check after a
 * change reads the server state again.
 */
package com.meetaxle;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.review.view.ReviewsByPracticeActivity;
import com.ralvenia.views.homeDashboard.review.view.SelectSortByActivity;
import com.ralvenia.views.homeDashboard.review.view.StatsByGoogleActivity;

import app.bottomsheet2.ReviewFilterSheet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The review tab lists the recent reviews and opens reviews by practice and Google stats; a reply, an archive and a flag reach the server. */
public class ReviewsTest extends ServerTestBase {
    /**
     * Scans the default review list for the matching reviewId; returns null when none matches, so
     * a caller that chains getAsJsonObject fails there.
     */
    private static JsonElement review(String id) throws Exception {
        for (JsonElement r : AxleHost.api("Review/GetReviewsList", "{}").getAsJsonObject().getAsJsonArray("reviewData"))
            if (r.getAsJsonObject().get("reviewId").getAsString().equals(id)) return r;
        return null;
    }

    /**
     * Counts flagged reviews over a span from 2000 to 2100, so the count does not depend on
     * today's date.
     */
    private static long flagged() throws Exception {
        long n = 0;
        for (JsonElement r : AxleHost.api("Review/GetReviewsList", "{\"chartBy\":1,\"startDate\":\"2000-01-01\",\"endDate\":\"2100-01-01\"}")
                .getAsJsonObject().getAsJsonArray("reviewData"))
            if (r.getAsJsonObject().get("isFlagged").getAsBoolean()) n++;
        return n;
    }

    /** The reviewers of the recent list (at most four) as the server orders them for the period (chartBy) and sort. */
    private static List<String> recent(int chartBy, String sortBy) throws Exception {
        List<String> out = new ArrayList<>();
        // The period code and sort key go straight into the request, as the list's own filters
        // would send them.
        for (JsonElement r : AxleHost.api("Review/ReviewDashboardReload", "{\"chartBy\":" + chartBy + ",\"SortBy\":\"" + sortBy + "\"}")
                .getAsJsonObject().getAsJsonArray("reviewData"))
            if (r.getAsJsonObject().get("tabName").getAsString().equals("2") && out.size() < 4) out.add(r.getAsJsonObject().get("displayName").getAsString());
        return out;
    }

    /**
     * The row count must match exactly, and each row i must contain reviewer i followed by a
     * newline, so the name has to end a line of the row's text.
     */
    private static void assertShows(MainDashboardActivity main, List<String> reviewers) {
        RecyclerView recent = main.findViewById(R.id.rv_recent);
        assertEquals(reviewers.size(), recent.getAdapter().getItemCount());
        for (int i = 0; i < reviewers.size(); i++) assertTrue(AxleHost.allText(AxleHost.row(recent, i)).contains(reviewers.get(i) + "\n"));
    }

    @Test
    public void sortAndDateTabChangeTheList() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        // The navigation bar is read from a static field, so the tab is switched on whatever
        // dashboard set it last.
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_REVIEWS);
        AxleHost.settle(3000);
        assertShows(main, recent(4, "New"));

        main.findViewById(R.id.iv_filter_review).performClick();
        AxleHost.settle(500);
        // The filter sheet is taken as the second fragment the manager lists once it is open.
        ReviewFilterSheet sheet = (ReviewFilterSheet) main.getSupportFragmentManager().getFragments().get(1);
        sheet.getView().findViewById(R.id.rb_sort_by).performClick();
        // Robolectric records the picker's start instead of running it, so the test builds the
        // picker from that intent and later hands its result back by hand.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        SelectSortByActivity sortBy = Robolectric.buildActivity(SelectSortByActivity.class, request.intent).setup().get();
        RecyclerView options = sortBy.findViewById(R.id.rv_practices);
        AxleHost.row(options, 1).findViewById(R.id.checkbox).performClick();
        // Ticking the second sort option clears the first, so the options behave as a single
        // choice.
        assertFalse(((RadioButton) AxleHost.row(options, 0).findViewById(R.id.checkbox)).isChecked());
        sortBy.findViewById(R.id.btn_apply_filter).performClick();
        shadowOf(main).receiveResult(request.intent, shadowOf(sortBy).getResultCode(), shadowOf(sortBy).getResultIntent());
        assertEquals("Old - New", ((TextView) sheet.getView().findViewById(R.id.tv_sort_by_filter_value)).getText().toString());
        sheet.getView().findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(3000);
        // Checks that the two sorts differ on the server first; otherwise the list assertion after
        // it could pass without the sort having any effect.
        assertNotEquals(recent(4, "New"), recent(4, "Old"));
        assertShows(main, recent(4, "Old"));

        // "This year" (chartBy 6).
        ((TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(4).view.performClick();
        AxleHost.settle(3000);
        // The period change must alter the expected list, for the same reason as the sort check
        // above.
        assertNotEquals(recent(4, "Old"), recent(6, "Old"));
        assertShows(main, recent(6, "Old"));
    }

    /** Opened from the dashboard's chart, Google stats counts the reviews of the period its tab picks. */
    @Test
    public void statsByGoogleCountsThePeriod() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_REVIEWS);
        AxleHost.settle(3000);
        main.findViewById(R.id.cv_graph).performClick();
        StatsByGoogleActivity stats = AxleHost.next(main, StatsByGoogleActivity.class);
        TextView total = stats.findViewById(R.id.tv_total_reviews_value);
        // "This year" (chartBy 6): as many as the server holds for it.
        ((TabLayout) stats.findViewById(R.id.tab_layout)).getTabAt(4).view.performClick();
        AxleHost.settle(3000);
        // The expected total is the length of the server's reviewData for that period, shown as a
        // plain decimal string.
        int year = AxleHost.api("Review/ReviewDashboardReload", "{\"chartBy\":6}").getAsJsonObject().getAsJsonArray("reviewData").size();
        assertEquals(String.valueOf(year), total.getText().toString());
    }

    /** The reply screen opened from a review hides its loader once the review is shown. */
    @Test
    public void replyScreenHidesItsLoader() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_REVIEWS);
        AxleHost.settle(3000);
        AxleHost.row((RecyclerView) main.findViewById(R.id.rv_recent), 0).performClick();
        AxleHost.settle(1000);
        // The reply screen is found by its fragment tag, not by position.
        View reply = main.getSupportFragmentManager().findFragmentByTag("review").getView();
        assertTrue(AxleHost.allText(reply).contains("Allen W.\n"));
        assertEquals(View.GONE, reply.findViewById(R.id.view_loader).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.loader_main).getVisibility());
    }

    @Test
    public void listReplyAndArchive() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_REVIEWS);
        AxleHost.settle(3000);
        RecyclerView recent = main.findViewById(R.id.rv_recent);
        // The seeded data fills the recent list to its limit of four.
        assertEquals(4, recent.getAdapter().getItemCount());
        View row = AxleHost.row(recent, 0);
        assertTrue(AxleHost.allText(row).contains("Allen W.\n"));
        main.findViewById(R.id.tv_view_reviews_by_practice).performClick();
        // The by-practice screen is only checked for at least one row; the test then goes back to
        // the first dashboard row.
        assertTrue(AxleHost.next(main, ReviewsByPracticeActivity.class).binding.recyclerView.getAdapter().getItemCount() > 0);

        row.performClick();
        AxleHost.settle(1000);
        ((EditText) main.findViewById(R.id.et_message_view)).setText("Thank you, Allen!");
        main.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(3000);
        // R4 is the review behind the first row, so the reply must be stored on it.
        assertEquals("Thank you, Allen!", review("R4").getAsJsonObject().get("replyComment").getAsString());

        // The list is looked up again before its rows are used after the reply.
        recent = main.findViewById(R.id.rv_recent);
        AxleHost.row(recent, 0).findViewById(R.id.delete_layout).performClick();
        AxleHost.settle(1000);
        // The archive sheet is taken as the second fragment listed, as the filter sheet is in the
        // sort test.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().get(1);
        sheet.getDialog().findViewById(R.id.btn_archive).performClick();
        AxleHost.settle(3000);
        assertTrue(review("R4").getAsJsonObject().get("archive").getAsBoolean());
        // After archiving, the first row belongs to another reviewer.
        assertFalse(AxleHost.allText(AxleHost.row(recent, 0)).contains("Allen W.\n"));

        // The count is read before the tap, so the check is relative and survives whatever was
        // flagged already.
        long flagged = flagged();
        AxleHost.row(recent, 0).findViewById(R.id.iv_flag).performClick();
        AxleHost.settle(2000);
        assertEquals(flagged + 1, flagged());
    }
}
