/*
 * Runs one of six small UI actions, picked by the type code given at construction, against a
 * target whose class depends on that code. Codes 0 and 1 close a settings filter screen with
 * result 205. Code 2 resets the review sort icons, codes 3 and 5 send the PIN or splash screen to
 * the login/sign-up screen, and code 4 clears a PIN view model. A target of the wrong class makes
 * the cast throw ClassCastException. Any other code does nothing.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.widget.ImageView;

import app.review.dashboard.ReviewFragment;

import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterActivity;
import com.ralvenia.views.homeDashboard.profile.views.settings.view.SettingsFilterMessagingActivity;
import com.ralvenia.views.pinScreens.view.EnterPinActivity;
import com.ralvenia.views.pinScreens.viewmodel.SetPinViewModel;
import com.ralvenia.views.splash.view.SplashActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.meetaxle.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;


public final class BackgroundTaskRunnable implements Runnable {

    public final int type;
    public final Object target;

    public BackgroundTaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // flag starts true and is cleared only when the PIN is shorter than four characters; only
        // case 4 reads it.
        boolean flag = true;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                SettingsFilterActivity settingsFilterActivity = (SettingsFilterActivity) target;
                // Result code 205 with an empty intent reaches the caller before this screen
                // finishes.
                settingsFilterActivity.setResult(205, new Intent());
                settingsFilterActivity.finish();
                break;
            case 1:
                SettingsFilterMessagingActivity settingsFilterMessagingActivity = (SettingsFilterMessagingActivity) target;
                settingsFilterMessagingActivity.setResult(205, new Intent());
                settingsFilterMessagingActivity.finish();
                break;
            case 2:
                // Marks the recent tab with the up icon and the flagged and archive tabs with the
                // down icon.
                ReviewFragment reviewFragment = (ReviewFragment) target;
                ArrayList<FilterModelForSchedulePractice> filters = ReviewFragment.schedulePracticeFilters;
                ((ImageView) reviewFragment.getRootView().findViewById(R.id.iv_recent)).setBackgroundResource(R.drawable.ic_up_a);
                ((ImageView) reviewFragment.getRootView().findViewById(R.id.iv_flagged)).setBackgroundResource(R.drawable.ic_down_a);
                ((ImageView) reviewFragment.getRootView().findViewById(R.id.iv_archives)).setBackgroundResource(R.drawable.ic_down_a);
                break;
            case 3:
                EnterPinActivity enterPinActivity = (EnterPinActivity) target;
                int pinRequestCode = EnterPinActivity.REQUEST_CODE;
                enterPinActivity.startActivity(new Intent(enterPinActivity, AskLoginSignupActivity.class));
                // finishAffinity also closes the activities below this one in the task, so Back
                // does not return to the PIN screen.
                enterPinActivity.finishAffinity();
                break;
            case 4:
                SetPinViewModel setPinViewModel = (SetPinViewModel) target;
                // With the input emptied, every length check below fails: 0 is below 2, 3 and 4,
                // so all four LiveData flags become FALSE.
                setPinViewModel.pinInput = "";
                setPinViewModel.hasPinInput.setValue(Boolean.FALSE);
                setPinViewModel.hasMinTwoDigits.setValue(Boolean.valueOf(setPinViewModel.pinInput.length() >= 2));
                setPinViewModel.hasMinThreeDigits.setValue(Boolean.valueOf(setPinViewModel.pinInput.length() >= 3));
                if (setPinViewModel.pinInput.length() < 4) {
                    flag = false;
                }
                setPinViewModel.hasFourDigits.setValue(Boolean.valueOf(flag));
                break;
            case 5:
                SplashActivity splashActivity = (SplashActivity) target;
                int splashRequestCode = SplashActivity.INITIAL_STATE;
                splashActivity.startActivity(new Intent(splashActivity, AskLoginSignupActivity.class));
                // Unlike case 3, only the splash activity itself is finished.
                splashActivity.finish();
                break;
        }
    }
}
