/*
 * Drives the notification and filter settings screens by clicking views found by id, position or
 * row text, then checks both what the screens show and what the server reports. Each test changes
 * a choice, taps apply, and lets pending work run with AxleHost.settle before it calls
 * AxleHost.api, so the server query sees the saved value. The marcus helper walks from the
 * dashboard through profile, settings and users to one user's profile, and marcusDetails reads
 * that user's details by loginId 2. ServerTestBase starts the host before each test and stops it
 * after, so no state carries from one test to the next.
 */
package com.meetaxle;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.MessagingNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.view.NotificationActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.ReviewsNotiActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.SchedulingNotiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A user's dashboard and messaging filters and the notification settings; the choices are saved on the server. */
public class SettingsTest extends ServerTestBase {

    /**
     * Checks that each notification row opens only its own page, then that a changed messaging
     * choice reaches the server.
     */
    @Test
    public void messagingNotificationChoiceIsStored() throws Exception {
        // The activity returned by signIn is unused; only the sign-in's effect matters for the
        // screens opened below.
        AxleHost.signIn("marcus@brightsmiles.test", "Molar#77");
        // The list is built directly rather than reached by navigation; setup() takes it through
        // create, start and resume so its views can be clicked.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        list.findViewById(R.id.cl_reviews).performClick();
        String reviews = AxleHost.allText(AxleHost.laidOut(AxleHost.next(list, ReviewsNotiActivity.class).getWindow().getDecorView()));
        // The absence of "Scheduling" shows that this row did not open the other section's page.
        assertTrue(reviews, reviews.contains("Reviews\n") && reviews.contains("All Reviews Alerts") && !reviews.contains("Scheduling"));
        // The same list activity opens each page in turn, so each AxleHost.next call takes the
        // activity that the latest click started.
        list.findViewById(R.id.cl_scheduling).performClick();
        String scheduling = AxleHost.allText(AxleHost.laidOut(AxleHost.next(list, SchedulingNotiActivity.class).getWindow().getDecorView()));
        assertTrue(scheduling, scheduling.contains("Scheduling\n") && scheduling.contains("All Scheduling Alerts") && !scheduling.contains("Reviews"));
        list.findViewById(R.id.cl_messaging).performClick();
        MessagingNotiActivity messaging = AxleHost.next(list, MessagingNotiActivity.class);
        // His stored choice, group chat messages, is ticked; he takes direct messages instead.
        RecyclerView rows = messaging.findViewById(R.id.rv_messaging);
        assertTrue(((CompoundButton) AxleHost.row(rows, 2).findViewById(R.id.checkbox)).isChecked());
        assertFalse(((CompoundButton) AxleHost.row(rows, 1).findViewById(R.id.checkbox)).isChecked());
        // Both boxes are clicked: the group choice is cleared and the direct-messages choice is
        // set, so only the direct choice is expected on the server.
        AxleHost.row(rows, 2).findViewById(R.id.checkbox).performClick();
        AxleHost.row(rows, 1).findViewById(R.id.checkbox).performClick();
        messaging.findViewById(R.id.action_apply).performClick();
        // The save started by apply has to finish before the server is asked, or the old value
        // could still be read.
        AxleHost.settle(2000);
        // The stored choice is read back from a fresh authentication response, whose
        // notificationStatus field must equal AppConstants.directFilter.
        String stored = AxleHost.api("Home/Authenticate", "{\"UserName\":\"marcus@brightsmiles.test\",\"Password\":\"Molar#77\"}")
                .getAsJsonObject().get("notificationStatus").getAsString();
        assertEquals(app.network.AppConstants.directFilter, stored);
    }

    /** Marcus's profile, opened from the dashboard: profile, settings, users. */
    private static UserProfileActivity marcus() throws Exception {
        // Each click is followed by a settle or a next call so that the work the click started has
        // run before the following view is looked up.
        MainDashboardActivity dashboard = ChatHost.dashboard();
        dashboard.findViewById(R.id.profileButton).performClick();
        AxleHost.settle(500);
        dashboard.findViewById(R.id.view_settings).performClick();
        SettingsActivity settings = AxleHost.next(dashboard, SettingsActivity.class);
        AxleHost.settle(1000);
        settings.findViewById(R.id.cl_users).performClick();
        UsersActivity users = AxleHost.next(settings, UsersActivity.class);
        // The user's row is picked by the name "Marcus" rather than by index, so the order of the
        // list does not matter.
        AxleHost.row((RecyclerView) users.findViewById(R.id.rv_patient_list), "Marcus").performClick();
        UserProfileActivity profile = AxleHost.next(users, UserProfileActivity.class);
        AxleHost.settle(1000);
        return profile;
    }

    /**
     * Each call makes a new request; the asserts call it twice, once for the check and once for
     * the failure message.
     */
    private static JsonElement marcusDetails() throws Exception {
        return AxleHost.api("User/GetUserDetails", "{\"loginId\":2}");
    }

    @Test
    public void dashboardAndMessagingFiltersAreSaved() throws Exception {
        // Shared by the filter checks below; it returns only after the profile has settled.
        UserProfileActivity profile = marcus();
        profile.findViewById(R.id.tv_analytics).performClick();
        SettingsFilterActivity filter = AxleHost.next(profile, SettingsFilterActivity.class);
        // Ticking Region changes the Analytics page roles, and the saved value is expected to list
        // Practice, Hygiene and Provider.
        AxleHost.checkbox(AxleHost.row((RecyclerView) filter.findViewById(R.id.expandable_lv), "Region")).performClick();
        filter.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(2000);
        // The match is on a raw JSON substring, so it depends on the field order and on the
        // absence of spaces in the response.
        assertTrue(marcusDetails().toString(), marcusDetails().toString().contains("\"module\":\"Analytics\",\"pageRole\":\"Practice,Hygiene,Provider\""));

        profile.findViewById(R.id.tv_messaging).performClick();
        SettingsFilterMessagingActivity messaging = AxleHost.next(profile, SettingsFilterMessagingActivity.class);
        // Clicking the Houston Smiles box clears it, so that practice is expected to be saved with
        // isChecked false.
        AxleHost.checkbox(AxleHost.row((RecyclerView) messaging.findViewById(R.id.expandable_lv), "Houston Smiles")).performClick();
        messaging.findViewById(R.id.btn_apply_filter).performClick();
        AxleHost.settle(2000);
        assertTrue(marcusDetails().toString(), marcusDetails().toString().contains("\"practiceName\":\"Houston Smiles\",\"isChecked\":false"));
        // The filter closes with its result; the profile reloads: the Messaging summary names its
        // page and the filter reopens as saved.
        shadowOf(profile).receiveResult(messaging.getIntent(), shadowOf(messaging).getResultCode(), shadowOf(messaging).getResultIntent());
        // The profile reloads after the result is delivered; the settle lets the reload finish
        // before its summary is read.
        AxleHost.settle(1000);
        assertEquals("Practices", ((TextView) profile.findViewById(R.id.tv_count_messaging)).getText().toString());
        profile.findViewById(R.id.tv_messaging).performClick();
        // A new filter activity is started from the profile, so the checks below read the state
        // reloaded from what was saved, not from the earlier screen.
        RecyclerView again = AxleHost.next(profile, SettingsFilterMessagingActivity.class).findViewById(R.id.expandable_lv);
        assertFalse(((CompoundButton) AxleHost.checkbox(AxleHost.row(again, "Houston Smiles"))).isChecked());
        // Austin was not touched and is still ticked, which shows that only the clicked practice
        // changed.
        assertTrue(((CompoundButton) AxleHost.checkbox(AxleHost.row(again, "Austin"))).isChecked());
    }
}
