package com.meetaxle;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticeProfileActivity;
import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticesActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsActivity;
import com.ralvenia.views.homeDashboard.profile.views.useraccess.view.ChangeUserAccessLevelActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UsersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Job 22: the practices list and a practice's profile; a user's access level changed. */
public class PracticesUsersTest extends ServerTestBase {

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = AxleHost.row(list, i);
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return row;
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void practiceProfileOpensAndAccessLevelChanges() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AxleHost.settle(2000);
        settings.findViewById(R.id.cl_practices).performClick();
        PracticesActivity practices = AxleHost.next(settings, PracticesActivity.class);
        row((RecyclerView) practices.findViewById(R.id.rv_patient_list), "Houston Smiles").performClick();
        PracticeProfileActivity practice = AxleHost.next(practices, PracticeProfileActivity.class);
        assertEquals("Houston Smiles", ((TextView) practice.findViewById(R.id.tv_practice_name)).getText().toString());

        settings.findViewById(R.id.cl_users).performClick();
        UsersActivity users = AxleHost.next(settings, UsersActivity.class);
        row((RecyclerView) users.findViewById(R.id.rv_patient_list), "Priya").performClick();
        UserProfileActivity profile = AxleHost.next(users, UserProfileActivity.class);
        profile.findViewById(R.id.tv_user_access_level).performClick();
        ChangeUserAccessLevelActivity access = AxleHost.next(profile, ChangeUserAccessLevelActivity.class);
        ((RadioButton) access.findViewById(R.id.rb_admin)).performClick();
        AxleHost.settle(2000);
        for (JsonElement u : AxleHost.api("Settings/GetUsersAndPracticesList", "{}").getAsJsonObject().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("loginId").getAsInt() == 3) assertEquals("Admin", u.getAsJsonObject().get("userRole").getAsString());
    }
}
