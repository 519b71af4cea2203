/*
 * Click handler for UserProfileActivity whose stored position picks the action. Position 0 goes
 * back, 1 opens SettingsFilterActivity for engagement, and any other value opens it for reviews.
 * Both settings branches pass the login ID, the same string as title and module, the activity's
 * current list and the app-wide defaults. They then launch through the activity's settingsLauncher
 * and apply a slide-in transition.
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
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class ProfileEngagementClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it selects the switch branch on every click.
     */
    public final int position;
    /**
     * Supplies the user data, the current lists and the launcher that receives the settings
     * result.
     */
    public final UserProfileActivity activity;

    public ProfileEngagementClickListener(UserProfileActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        UserProfileActivity userProfileActivity = this.activity;
        switch (i) {
            case 0:
                // Goes through the dispatcher so that any registered back callbacks run.
                userProfileActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                Intent intent = new Intent(userProfileActivity, SettingsFilterActivity.class);
                // userData must be set before a click, because its login ID is read directly.
                Users users = userProfileActivity.userData;
                intent.putExtra("loginId", users.getLoginId());
                intent.putExtra("title", userProfileActivity.getResources().getString(R.string.engagement));
                intent.putExtra("module", userProfileActivity.getResources().getString(R.string.engagement));
                intent.putExtra("receivedDataArray", userProfileActivity.engagementList);
                // Stays null unless the application instance, its profile settings and their data
                // all exist. In that case it holds the engagement defaults.
                ArrayList<CommonFilterList> arrayList2 = null;
                AxleApplication application = AxleApplication.Companion.getInstance();
                if (application != null) {
                    ProfileSettingModel profileSettingModel = application.profileSettings;
                    if (profileSettingModel != null) {
                        ProfileData profileData = profileSettingModel.getData();
                        if (profileData != null) {
                            arrayList2 = profileData.getEngagement();
                        }
                    }
                }
                intent.putExtra("defaultDataArray", arrayList2);
                // Launching through settingsLauncher returns the settings screen's result to the
                // profile activity.
                userProfileActivity.settingsLauncher.launch(intent);
                // Applied right after the launch, so the new screen slides in from the right.
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            // Any position other than 0 or 1, for example 2, lands here and opens the reviews
            // settings.
            default:
                Intent intent2 = new Intent(userProfileActivity, SettingsFilterActivity.class);
                Users users2 = userProfileActivity.userData;
                intent2.putExtra("loginId", users2.getLoginId());
                intent2.putExtra("title", userProfileActivity.getResources().getString(R.string.reviews));
                intent2.putExtra("module", userProfileActivity.getResources().getString(R.string.reviews));
                intent2.putExtra("receivedDataArray", userProfileActivity.reviewsList);
                // The same null-guarded lookup as above, this time yielding the reviews defaults.
                ArrayList<CommonFilterList> arrayList3 = null;
                AxleApplication application2 = AxleApplication.Companion.getInstance();
                if (application2 != null) {
                    ProfileSettingModel profileSettingModel2 = application2.profileSettings;
                    if (profileSettingModel2 != null) {
                        ProfileData profileData2 = profileSettingModel2.getData();
                        if (profileData2 != null) {
                            arrayList3 = profileData2.getReviews();
                        }
                    }
                }
                intent2.putExtra("defaultDataArray", arrayList3);
                userProfileActivity.settingsLauncher.launch(intent2);
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
        }
    }
}
