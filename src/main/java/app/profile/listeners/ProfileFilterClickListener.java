/*
 * Click handler for UserProfileActivity whose stored position picks which settings list to edit in
 * SettingsFilterActivity. Position 0 opens virtual terminal, 1 opens collections, and any other
 * value opens payments. Each branch passes the login ID, a title, a module name, the activity's
 * current list as receivedDataArray and the app-wide defaults as defaultDataArray. It then
 * launches through settingsLauncher, so the result returns to the activity.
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

public final class ProfileFilterClickListener implements View.OnClickListener {
    /**
     * Fixed at construction, it chooses the branch on every click.
     */
    public final int position;
    /**
     * Source of the user data, the current lists and the result launcher.
     */
    public final UserProfileActivity activity;

    public ProfileFilterClickListener(UserProfileActivity activity, int i) {
        this.position = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        UserProfileActivity userProfileActivity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(userProfileActivity, SettingsFilterActivity.class);
                // userData must be non-null here, because its login ID is read directly.
                Users users = userProfileActivity.userData;
                intent.putExtra("loginId", users.getLoginId());
                intent.putExtra("title", userProfileActivity.getResources().getString(R.string.virtual_terminal));
                // Unlike the other branches, module is a fixed literal rather than a string
                // resource, so it does not change with the app's language.
                intent.putExtra("module", "VirtualTerminal");
                intent.putExtra("receivedDataArray", userProfileActivity.virtualTerminalList);
                // Null unless the application, its profile settings and their data are all
                // present. In that case it holds the virtual terminal defaults.
                ArrayList<CommonFilterList> arrayList = null;
                AxleApplication application = AxleApplication.Companion.getInstance();
                if (application != null) {
                    ProfileSettingModel profileSettingModel = application.profileSettings;
                    if (profileSettingModel != null) {
                        ProfileData profileData = profileSettingModel.getData();
                        if (profileData != null) {
                            arrayList = profileData.getVirtualTerminal();
                        }
                    }
                }
                intent.putExtra("defaultDataArray", arrayList);
                userProfileActivity.settingsLauncher.launch(intent);
                // The slide transition is applied right after the launch, so the opening screen
                // slides in from the right.
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case 1:
                Intent intent2 = new Intent(userProfileActivity, SettingsFilterActivity.class);
                Users users2 = userProfileActivity.userData;
                intent2.putExtra("loginId", users2.getLoginId());
                // Title and module come from two different resources, collections and collection,
                // so the receiver can get distinct values.
                intent2.putExtra("title", userProfileActivity.getResources().getString(R.string.collections));
                intent2.putExtra("module", userProfileActivity.getResources().getString(R.string.collection));
                intent2.putExtra("receivedDataArray", userProfileActivity.collectionsList);
                // The same null-guarded chain as above, here yielding the collections defaults.
                ArrayList<CommonFilterList> arrayList2 = null;
                AxleApplication application2 = AxleApplication.Companion.getInstance();
                if (application2 != null) {
                    ProfileSettingModel profileSettingModel2 = application2.profileSettings;
                    if (profileSettingModel2 != null) {
                        ProfileData profileData2 = profileSettingModel2.getData();
                        if (profileData2 != null) {
                            arrayList2 = profileData2.getCollections();
                        }
                    }
                }
                intent2.putExtra("defaultDataArray", arrayList2);
                userProfileActivity.settingsLauncher.launch(intent2);
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            // Reached for any position other than 0 or 1, for example 2, which opens payments.
            default:
                Intent intent3 = new Intent(userProfileActivity, SettingsFilterActivity.class);
                Users users3 = userProfileActivity.userData;
                intent3.putExtra("loginId", users3.getLoginId());
                intent3.putExtra("title", userProfileActivity.getResources().getString(R.string.payments));
                intent3.putExtra("module", userProfileActivity.getResources().getString(R.string.payments));
                intent3.putExtra("receivedDataArray", userProfileActivity.paymentsList);
                // The same null-guarded lookup, yielding the payments defaults.
                ArrayList<CommonFilterList> arrayList3 = null;
                AxleApplication application3 = AxleApplication.Companion.getInstance();
                if (application3 != null) {
                    ProfileSettingModel profileSettingModel3 = application3.profileSettings;
                    if (profileSettingModel3 != null) {
                        ProfileData profileData3 = profileSettingModel3.getData();
                        if (profileData3 != null) {
                            arrayList3 = profileData3.getPayments();
                        }
                    }
                }
                intent3.putExtra("defaultDataArray", arrayList3);
                // Every branch launches through the same settingsLauncher, so the activity handles
                // all three results in one place.
                userProfileActivity.settingsLauncher.launch(intent3);
                userProfileActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
        }
    }
}
