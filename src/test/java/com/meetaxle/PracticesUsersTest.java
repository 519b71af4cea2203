/*
 * Signs in, opens settings, and walks from the practices list to one practice's profile and from
 * the users list to one user's profile, checking the fields each profile shows. It then changes
 * that user's access level and confirms through the settings API that the server now reports the
 * new role.
 */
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

/** The practices list and a practice's profile; a user's access level changed. */
public class PracticesUsersTest extends ServerTestBase {

    @Test
    public void practiceProfileOpensAndAccessLevelChanges() throws Exception {
        AxleHost.signIn("olivia@brightsmiles.test", "Axle#2024");
        // Built after signing in, so its lists load for that account; settle lets the loading
        // finish before any rows are clicked.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        AxleHost.settle(2000);
        settings.findViewById(R.id.cl_practices).performClick();
        PracticesActivity practices = AxleHost.next(settings, PracticesActivity.class);
        // The row is picked by its displayed text rather than by position, so the test does not
        // depend on list order.
        AxleHost.row((RecyclerView) practices.findViewById(R.id.rv_patient_list), "Houston Smiles").performClick();
        PracticeProfileActivity practice = AxleHost.next(practices, PracticeProfileActivity.class);
        // Name, legal name and EIN are joined with newlines so that one assertion checks all three
        // in order.
        assertEquals("Houston Smiles\nBrian Okafor\n76-0581742", ((TextView) practice.findViewById(R.id.tv_practice_name)).getText() + "\n"
                + ((TextView) practice.findViewById(R.id.tv_legal_name_value)).getText() + "\n" + ((TextView) practice.findViewById(R.id.tv_ein_value)).getText());

        settings.findViewById(R.id.cl_users).performClick();
        UsersActivity users = AxleHost.next(settings, UsersActivity.class);
        AxleHost.row((RecyclerView) users.findViewById(R.id.rv_patient_list), "Priya").performClick();
        UserProfileActivity profile = AxleHost.next(users, UserProfileActivity.class);
        AxleHost.settle(1000);
        assertEquals("Priya Shah\npriya@brightsmiles.test\nEmployee", ((TextView) profile.findViewById(R.id.tv_full_name)).getText() + "\n"
                + ((TextView) profile.findViewById(R.id.tv_email)).getText() + "\n" + ((TextView) profile.findViewById(R.id.tv_user_access_level)).getText());
        // Tapping the access level text opens the level picker. Choosing the admin button is the
        // only action before the server is checked, so the change must be saved on that click.
        profile.findViewById(R.id.tv_user_access_level).performClick();
        ChangeUserAccessLevelActivity access = AxleHost.next(profile, ChangeUserAccessLevelActivity.class);
        ((RadioButton) access.findViewById(R.id.rb_admin)).performClick();
        AxleHost.settle(2000);
        // The user is matched by loginId 3. If no user has that id, the loop asserts nothing and
        // the test still passes.
        for (JsonElement u : AxleHost.api("Settings/GetUsersAndPracticesList", "{}").getAsJsonObject().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("loginId").getAsInt() == 3) assertEquals("Admin", u.getAsJsonObject().get("userRole").getAsString());
    }
}
