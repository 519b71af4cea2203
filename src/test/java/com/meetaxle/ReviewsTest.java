package com.meetaxle;

import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.review.view.ReviewsByPracticeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 14: the review tab lists the recent reviews and opens reviews by practice; a reply, an archive and a flag reach the server. */
public class ReviewsTest extends ServerTestBase {
    private static JsonElement review(String id) throws Exception {
        for (JsonElement r : AxleHost.api("Review/GetReviewsList", "{}").getAsJsonObject().getAsJsonArray("reviewData"))
            if (r.getAsJsonObject().get("reviewId").getAsString().equals(id)) return r;
        return null;
    }

    private static long flagged() throws Exception {
        long n = 0;
        for (JsonElement r : AxleHost.api("Review/GetReviewsList", "{\"chartBy\":1,\"startDate\":\"2000-01-01\",\"endDate\":\"2100-01-01\"}")
                .getAsJsonObject().getAsJsonArray("reviewData"))
            if (r.getAsJsonObject().get("isFlagged").getAsBoolean()) n++;
        return n;
    }

    @Test
    public void listReplyAndArchive() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_REVIEWS);
        AxleHost.settle(3000);
        RecyclerView recent = main.findViewById(R.id.rv_recent);
        assertEquals(4, recent.getAdapter().getItemCount());
        View row = AxleHost.row(recent, 0);
        assertTrue(AxleHost.allText(row).contains("Allen W.\n"));
        main.findViewById(R.id.tv_view_reviews_by_practice).performClick();
        assertTrue(AxleHost.next(main, ReviewsByPracticeActivity.class).binding.recyclerView.getAdapter().getItemCount() > 0);

        row.performClick();
        AxleHost.settle(1000);
        ((EditText) main.findViewById(R.id.et_message_view)).setText("Thank you, Allen!");
        main.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(3000);
        assertEquals("Thank you, Allen!", review("R4").getAsJsonObject().get("replyComment").getAsString());

        recent = main.findViewById(R.id.rv_recent);
        AxleHost.row(recent, 0).findViewById(R.id.delete_layout).performClick();
        AxleHost.settle(1000);
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().getFragments().get(1);
        sheet.getDialog().findViewById(R.id.btn_archive).performClick();
        AxleHost.settle(3000);
        assertTrue(review("R4").getAsJsonObject().get("archive").getAsBoolean());
        assertFalse(AxleHost.allText(AxleHost.row(recent, 0)).contains("Allen W.\n"));

        long flagged = flagged();
        AxleHost.row(recent, 0).findViewById(R.id.iv_flag).performClick();
        AxleHost.settle(2000);
        assertEquals(flagged + 1, flagged());
    }
}
