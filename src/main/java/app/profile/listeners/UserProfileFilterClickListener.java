/*
 * Opens a settings filter screen for the user profile, chosen by an integer code fixed at
 * construction. Each branch builds an Intent with the user's login id, a title, a module name, the
 * activity's current filters and the app-wide default filters from the profile settings. It then
 * launches it through the activity's filterLauncher so the result returns to the activity,
 * followed by a slide transition. Code 0 is analytics, 1 is messaging, and any other code is
 * treatment. Before launching, the messaging branch rewrites the sub entries of the first app-wide
 * messaging filter from the activity's practice access list. userData must be set before a click,
 * or the branch throws.
 */
package app.profile.listeners;

import android.content.Intent;
import android.view.View;

import com.ralvenia.models.CommonFilterList;
import com.ralvenia.models.CommonFilterSub;
import com.ralvenia.models.PracticeAccess;
import com.ralvenia.models.ProfileData;
import com.ralvenia.models.ProfileSettingModel;
import com.ralvenia.models.Users;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity;
import com.ralvenia.views.homeDashboard.profile.views.userprofile.view.UserProfileActivity;
import com.meetaxle.R;

import java.util.ArrayList;

public final class UserProfileFilterClickListener implements View.OnClickListener {

    /**
     * 0 opens analytics, 1 opens messaging, any other value opens treatment.
     */
    public final int type;
    public final UserProfileActivity activity;

    public UserProfileFilterClickListener(UserProfileActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {

            case 0: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                Intent intent = new Intent(activity, SettingsFilterActivity.class);

                Users users = activity.userData;
                // When userData is unset, UninitializedPropertyAccessException is thrown and the
                // partly built intent is never launched.
                if (users == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                intent.putExtra("loginId", users.getLoginId());
                intent.putExtra("title", activity.getResources().getString(R.string.analytics));
                intent.putExtra("module", activity.getResources().getString(R.string.analytics));
                intent.putExtra("receivedDataArray", activity.analyticsFilters);

                AxleApplication.Companion companion = AxleApplication.companion;
                AxleApplication application = companion.getInstance();
                ProfileSettingModel profileSettings;
                ProfileData data;
                // If the application instance, its profile settings or their data is missing, the
                // extra is put as null instead of the analytics defaults.
                intent.putExtra("defaultDataArray", application != null && (profileSettings = application.profileSettings) != null && (data = profileSettings.getData()) != null ? data.getAnalytics() : null);

                activity.filterLauncher.launch(intent);

                // Called after launch so the slide applies to the activity just started.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
            // Written before case 1, but switch order does not matter: 1 still reaches its own
            // case and only codes other than 0 and 1 land here.
            default: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                Intent intent = new Intent(activity, SettingsFilterActivity.class);

                Users users = activity.userData;
                if (users == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;

                }
                intent.putExtra("loginId", users.getLoginId());
                intent.putExtra("title", activity.getResources().getString(R.string.treatment));
                // Unlike the other branches, the module is a fixed literal rather than a resource
                // string.
                intent.putExtra("module", "UnscheduledTreatment");
                intent.putExtra("receivedDataArray", activity.treatmentFilters);

                AxleApplication.Companion companion = AxleApplication.companion;
                AxleApplication application = companion.getInstance();
                ProfileSettingModel profileSettings;
                ProfileData data;
                intent.putExtra("defaultDataArray", application != null && (profileSettings = application.profileSettings) != null && (data = profileSettings.getData()) != null ? data.getTreatments() : null);

                activity.filterLauncher.launch(intent);

                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }

            case 1: {
                int i = UserProfileActivity.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");

                // Convert the user's practice access into filter entries for the messaging filter
                ArrayList<CommonFilterSub> chairs = new ArrayList();

                // Each practice becomes one filter entry with null fallbacks, so a practice with
                // no name, id 7 and no checked flag yields ("", "", 7, false).
                for (int index = 0; index < activity.practiceAccessList.size(); index++) {
                    PracticeAccess nameAccess = activity.practiceAccessList.get(index);
                    String practiceName = nameAccess.getPracticeName();
                    if (practiceName == null) {
                        practiceName = "";
                    }

                    PracticeAccess keyAccess = activity.practiceAccessList.get(index);
                    String practiceKey = keyAccess.getPracticeName();
                    if (practiceKey == null) {
                        practiceKey = "";
                    }

                    PracticeAccess idAccess = activity.practiceAccessList.get(index);
                    Integer practiceId = idAccess.getPracticeId();

                    PracticeAccess checkedAccess = activity.practiceAccessList.get(index);
                    Boolean checked = checkedAccess.isChecked();

                    chairs.add(new CommonFilterSub(practiceName, practiceKey, practiceId != null ? practiceId.intValue() : 0, checked != null ? checked.booleanValue() : false));

                }

                // Replace the sub entries of the first messaging filter with the practices
                AxleApplication.Companion companion = AxleApplication.companion;
                AxleApplication clearApplication = companion.getInstance();
                ProfileSettingModel clearSettings;
                ProfileData clearData;
                ArrayList<CommonFilterList> clearMessaging;
                ArrayList<CommonFilterSub> clearSubArray;
                // get(0) throws IndexOutOfBoundsException if the messaging list exists but is
                // empty.
                if (clearApplication != null && (clearSettings = clearApplication.profileSettings) != null && (clearData = clearSettings.getData()) != null && (clearMessaging = clearData.getMessaging()) != null) {

                    CommonFilterList messagingFilter = clearMessaging.get(0);
                    if (messagingFilter != null && (clearSubArray = messagingFilter.getSubArray()) != null) {

                        // Clearing before the add below keeps repeated clicks from piling up
                        // duplicate practice entries in this shared list.
                        clearSubArray.clear();

                    }
                }

                AxleApplication addApplication = companion.getInstance();
                ProfileSettingModel addSettings;
                ProfileData addData;
                ArrayList<CommonFilterList> messaging;
                ArrayList<CommonFilterSub> subArray;
                if (addApplication != null && (addSettings = addApplication.profileSettings) != null && (addData = addSettings.getData()) != null && (messaging = addData.getMessaging()) != null) {

                    CommonFilterList messagingFilter = messaging.get(0);
                    if (messagingFilter != null && (subArray = messagingFilter.getSubArray()) != null) {

                        // Alters the app-wide list in place, so anything holding this list sees
                        // the practice entries too.
                        subArray.addAll(chairs);
                    }

                }

                Intent intent = new Intent(activity, SettingsFilterMessagingActivity.class);

                Users users = activity.userData;
                if (users == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userData");
                    throw null;
                }
                intent.putExtra("loginId", users.getLoginId());
                intent.putExtra("title", activity.getResources().getString(R.string.messaging));
                intent.putExtra("module", activity.getResources().getString(R.string.messaging));
                intent.putExtra("receivedDataArray", activity.messagingFilters);

                AxleApplication application = companion.getInstance();
                ProfileSettingModel profileSettings;
                ProfileData data;
                // This is the messaging list just rewritten, so the filter screen receives the
                // current practices among its defaults.
                intent.putExtra("defaultDataArray", application != null && (profileSettings = application.profileSettings) != null && (data = profileSettings.getData()) != null ? data.getMessaging() : null);

                activity.filterLauncher.launch(intent);

                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            }
        }
    }
}
