/*
 * Click handler for UserProfileActivity whose stored position picks the action. Position 0 opens
 * ChangeUserAccessLevelActivity, 1 opens SettingsFilterActivity for eligibility, and any other
 * value opens it for forms. Every branch launches through the activity's settingsLauncher, so
 * results return to the profile screen, and applies a slide-in transition right after. The
 * settings branches send the login ID, a title, a module, the activity's current list and the
 * app-wide defaults.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.ralvenia.models.CommonFilterList;
import com.ralvenia.models.ProfileData;
import com.ralvenia.models.ProfileSettingModel;
import com.ralvenia.models.Users;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;
import com.ralvenia.views.homeDashboard.profile.views.useraccess.view.ChangeUserAccessLevelActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class ProfileSectionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it chooses the branch on every click.
     */
    public final int position;
    /**
     * Supplies the selected role, the user data, the current lists and the result launcher.
     */
    public final UserProfileActivity activity;

    public ProfileSectionClickListener(UserProfileActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        UserProfileActivity userProfileActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(userProfileActivity, ChangeUserAccessLevelActivity.class);
                // The access-level screen gets the currently selected role and the login ID. The
                // login ID goes under the key userId, not loginId as in the settings branches.
                intent.putExtra("selectedUserRole", userProfileActivity.selectedUserRole);
                Users users = userProfileActivity.userData;
                intent.putExtra("userId", users.getLoginId());
                userProfileActivity.settingsLauncher.launch(intent);
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 1:
                Intent intent2 = new Intent(userProfileActivity, SettingsFilterActivity.class);
                // userData must be set before a click, because its login ID is read directly.
                Users users2 = userProfileActivity.userData;
                intent2.putExtra("loginId", users2.getLoginId());
                intent2.putExtra("title", userProfileActivity.getResources().getString(R.string.eligibility));
                intent2.putExtra("module", userProfileActivity.getResources().getString(R.string.eligibility));
                intent2.putExtra("receivedDataArray", userProfileActivity.eligibilityList);
                // Null unless the application, its profile settings and their data all exist. In
                // that case it holds the eligibility defaults.
                ArrayList<CommonFilterList> arrayList2 = null;
                AxleApplication application = AxleApplication.Companion.getInstance();
                if (application != null) {
                    ProfileSettingModel profileSettingModel = application.profileSettings;
                    if (profileSettingModel != null) {
                        ProfileData profileData = profileSettingModel.getData();
                        if (profileData != null) {
                            arrayList2 = profileData.getEligibility();
                        }
                    }
                }
                intent2.putExtra("defaultDataArray", arrayList2);
                userProfileActivity.settingsLauncher.launch(intent2);
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            // Any position other than 0 or 1, for example 2, lands here and opens the forms
            // settings.
            default:
                Intent intent3 = new Intent(userProfileActivity, SettingsFilterActivity.class);
                Users users3 = userProfileActivity.userData;
                intent3.putExtra("loginId", users3.getLoginId());
                intent3.putExtra("title", userProfileActivity.getResources().getString(R.string.forms));
                intent3.putExtra("module", userProfileActivity.getResources().getString(R.string.forms));
                intent3.putExtra("receivedDataArray", userProfileActivity.formsList);
                // The same null-guarded lookup as above, here yielding the forms defaults.
                ArrayList<CommonFilterList> arrayList3 = null;
                AxleApplication application2 = AxleApplication.Companion.getInstance();
                if (application2 != null) {
                    ProfileSettingModel profileSettingModel2 = application2.profileSettings;
                    if (profileSettingModel2 != null) {
                        ProfileData profileData2 = profileSettingModel2.getData();
                        if (profileData2 != null) {
                            arrayList3 = profileData2.getForms();
                        }
                    }
                }
                intent3.putExtra("defaultDataArray", arrayList3);
                // Launching through settingsLauncher hands the result of the forms screen back to
                // the profile activity.
                userProfileActivity.settingsLauncher.launch(intent3);
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
        }
    }
}
