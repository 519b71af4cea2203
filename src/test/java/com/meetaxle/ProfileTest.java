package com.meetaxle;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.profile.ProfileFragment;

import com.google.gson.JsonElement;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.ChangeDefaultColorActivity;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;
import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/** Job 21: the profile; edited details and colour are saved on the server and shown. */
public class ProfileTest extends ServerTestBase {

    private static TextView name(MainDashboardActivity dashboard) throws Exception {
        dashboard.replaceFragment(new ProfileFragment(), "profile");
        AxleHost.settle(500);
        return dashboard.findViewById(R.id.tv_name);
    }

    @Test
    public void editedDetailsAndColourAreSavedAndShown() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        assertEquals("Olivia Grant", name(dashboard).getText().toString());
        dashboard.findViewById(R.id.view_edit_profile).performClick();
        EditProfileActivity edit = AxleHost.next(dashboard, EditProfileActivity.class);
        ((EditText) edit.findViewById(R.id.et_first_name)).setText("Liv");
        edit.findViewById(R.id.btn_confirm_update).performClick();
        AxleHost.settle(2000);
        JsonElement user = AxleHost.api("Settings/GetUsersAndPracticesList", "{}").getAsJsonObject().getAsJsonArray("users").get(0);
        assertEquals("Liv", user.getAsJsonObject().get("firstName").getAsString());
        assertEquals("Liv Grant", name(dashboard).getText().toString());

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ChangeDefaultColorActivity.class).putExtra("profileColor", "#09C9DC");
        ChangeDefaultColorActivity colour = Robolectric.buildActivity(ChangeDefaultColorActivity.class, intent).setup().get();
        colour.findViewById(R.id.rb_purple).performClick();
        AxleHost.settle(2000);
        assertEquals("#9267B4", AxleHost.api("Home/Authenticate", "{\"UserName\":\"olivia@brightsmiles.test\",\"Password\":\"Axle#2024\"}")
                .getAsJsonObject().get("profileColor").getAsString());
        Robolectric.buildActivity(TakePhotoActivity.class).setup();
    }
}
