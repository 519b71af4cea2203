package com.meetaxle;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.review.view.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {
    @Before
    public void setUp() throws Exception {
        AxleHost.start();
    }

    @After
    public void tearDown() throws Exception {
        AxleHost.stop();
    }

    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.tv_name_user)).getText().toString();
    }

    @Test
    public void reviewList() throws Exception {
        MainDashboardActivity main = ChatHost.dashboard();
        MainDashboardActivity.navigationBar.setSelectedItemId(MainDashboardActivity.TAB_REVIEWS);
        AxleHost.settle(3000);
        RecyclerView recent = main.findViewById(R.id.rv_recent);
        System.out.println("RECENT " + recent.getAdapter().getItemCount());
        View row = AxleHost.row(recent, 0);
        System.out.println("ROW0 " + name(row));
        row.findViewById(R.id.iv_flag).performClick();
        AxleHost.settle(1000);
        ((EditText) main.findViewById(R.id.et_message_view)).setText("Thank you, Allen!");
        main.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(3000);
        System.out.println("AFTER REPLY " + AxleHost.api("Review/GetReviewsList", "{}"));
        recent = main.findViewById(R.id.rv_recent);
        row = AxleHost.row(recent, 0);
        row.findViewById(R.id.delete_layout).performClick();
        AxleHost.settle(1000);
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
    }

    private void open(Class<? extends Activity> c) throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        Robolectric.buildActivity(c).setup().get();
        AxleHost.settle(2000);
    }

    @Test public void sort() throws Exception { open(SelectSortByActivity.class); }
    @Test public void rating() throws Exception { open(SelectRatingActivity.class); }
    @Test public void search() throws Exception { open(SearchReviewUserActivity.class); }
}
