package com.meetaxle;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.views.homeDashboard.profile.views.notification.view.MessagingNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.NotificationActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.ReviewsNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.SchedulingNotiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Job 23: notification settings; a messaging choice is saved on the server. */
public class SettingsTest extends ServerTestBase {

    @Test
    public void messagingNotificationChoiceIsStored() throws Exception {
        AxleHost.signIn("marcus@brightsmiles.test", "Molar#77");
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        list.findViewById(R.id.cl_reviews).performClick();
        AxleHost.next(list, ReviewsNotiActivity.class);
        list.findViewById(R.id.cl_scheduling).performClick();
        AxleHost.next(list, SchedulingNotiActivity.class);
        list.findViewById(R.id.cl_messaging).performClick();
        MessagingNotiActivity messaging = AxleHost.next(list, MessagingNotiActivity.class);
        AxleHost.row((RecyclerView) messaging.findViewById(R.id.rv_messaging), 1).findViewById(R.id.checkbox).performClick();
        messaging.findViewById(R.id.action_apply).performClick();
        AxleHost.settle(2000);
        String stored = AxleHost.api("Home/Authenticate", "{\"UserName\":\"marcus@brightsmiles.test\",\"Password\":\"Molar#77\"}")
                .getAsJsonObject().get("notificationStatus").getAsString();
        assertEquals(app.network.AppConstants.directFilter, stored);
    }
}
