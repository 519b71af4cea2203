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

import z2.o_2;

/**
 * Type picks the action; target must match the class that case casts to, or run throws
 * ClassCastException.
 */
public final class BackgroundTaskRunnable implements Runnable {

    public final int type;
    public final Object target;

    public BackgroundTaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean flag = true;
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                SettingsFilterActivity settingsFilterActivity = (SettingsFilterActivity) target;
                // Both filter screens finish with result code 205 and an empty intent.
                settingsFilterActivity.setResult(205, new Intent());
                settingsFilterActivity.finish();
                break;
            case 1:
                SettingsFilterMessagingActivity settingsFilterMessagingActivity = (SettingsFilterMessagingActivity) target;
                settingsFilterMessagingActivity.setResult(205, new Intent());
                settingsFilterMessagingActivity.finish();
                break;
            case 2:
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
                // finishAffinity also finishes the activities beneath in this task, so back cannot
                // return to them.
                enterPinActivity.finishAffinity();
                break;
            case 4:
                SetPinViewModel setPinViewModel = (SetPinViewModel) target;
                // With pinInput emptied, every length is 0 against 2, 3 and 4, so all four flags
                // become false.
                setPinViewModel.pinInput = "";
                setPinViewModel.hasPinInput.k(Boolean.FALSE);
                setPinViewModel.hasMinTwoDigits.k(Boolean.valueOf(setPinViewModel.pinInput.length() >= 2));
                setPinViewModel.hasMinThreeDigits.k(Boolean.valueOf(setPinViewModel.pinInput.length() >= 3));
                if (setPinViewModel.pinInput.length() < 4) {
                    flag = false;
                }
                setPinViewModel.hasFourDigits.k(Boolean.valueOf(flag));
                break;
            case 5:
                SplashActivity splashActivity = (SplashActivity) target;
                int splashRequestCode = SplashActivity.INITIAL_STATE;
                splashActivity.startActivity(new Intent(splashActivity, AskLoginSignupActivity.class));
                // Finished after launching login so back does not return to the splash.
                splashActivity.finish();
                break;
            case 6:
                yd.d_2 installations = (yd.d_2) target;
                Object lock = yd.d_2.m;
                installations.c(false);
                break;
            case 7:
                Context context = ((FirebaseMessaging) target).d;
                Context applicationContext2 = context.getApplicationContext();
                // Falls back to the given context when no application context exists.
                if (applicationContext2 == null) {
                    applicationContext2 = context;
                }
                // Runs only until the preference records initialization; after that run returns at
                // once.
                if (!applicationContext2.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to enabled unless the manifest meta-data says otherwise
                    boolean delegationEnabled = true;
                    // A missing package, meta-data bundle or key keeps the default of true.
                    try {
                        Context applicationContext3 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext3.getPackageManager();
                        if (packageManager != null) {
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext3.getPackageName(), 128);
                            BaseBundle bundle;
                            if (!(applicationInfo == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled"))) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Below API 29 the delegation step is skipped; only later versions run o_2
                    // with the flag.
                    if (Build.VERSION.SDK_INT < 29) {
                        lb.l_2.d(null);
                    } else {
                        lb.j_2 taskSource = new lb.j_2<>();
                        new o_2(context, delegationEnabled, taskSource).run();
                    }
                    break;
                } else {
                    return;
                }
            default:
                // Cleanup loop: each pass evicts at most one connection, then waits or exits.
                hh.g_2 pool = (hh.g_2) target;
                ThreadPoolExecutor executor = hh.g_2.g;
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    hh.f_2 connectionToClose = null;
                    synchronized (pool) {
                        // Starting at MIN_VALUE lets any idle connection become the longest idle
                        // one.
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        hh.f_2 longestIdleConnection = null;
                        int inUseConnectionCount = 0;
                        int idleConnectionCount = 0;
                        for (hh.f_2 connection : (ArrayDeque<hh.f_2>) pool.d) {
                            // A positive result from pool.b counts the connection as in use; all
                            // others are idle.
                            if (pool.b(connection, nanoTime) > 0) {
                                inUseConnectionCount++;
                            } else {
                                idleConnectionCount++;
                                long idleDurationNs = nanoTime - connection.q;
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleConnection = connection;
                                    longestIdleDurationNs = idleDurationNs;
                                }
                            }
                        }
                        waitNanos = pool.b;
                        // Evicts when the longest idle time reaches pool.b or idle connections
                        // exceed pool.a.
                        if (longestIdleDurationNs < waitNanos && idleConnectionCount <= pool.a) {
                            if (idleConnectionCount > 0) {
                                // Waits until the oldest idle one reaches the limit: limit 300 s,
                                // idle 120 s, wait 180 s.
                                waitNanos -= longestIdleDurationNs;
                            } else if (inUseConnectionCount <= 0) {
                                pool.f = false;
                                waitNanos = -1;
                            }
                        } else {
                            pool.d.remove(longestIdleConnection);
                            connectionToClose = longestIdleConnection;
                            // A zero wait makes the loop rescan at once for more to evict.
                            waitNanos = 0;
                        }
                    }
                    // The evicted connection's socket is closed outside the lock
                    if (connectionToClose != null) {
                        fh.d_2.e(connectionToClose.e);
                    }
                    if (waitNanos != -1) {
                        if (waitNanos > 0) {
                            synchronized (pool) {
                                // An interrupt only ends the wait early; the loop then rescans.
                                try {
                                    // Split into milliseconds and leftover nanoseconds: 1,500,000
                                    // ns waits 1 ms plus 500,000 ns.
                                    pool.wait(waitNanos / 1000000, (int) (waitNanos - ((waitNanos / 1000000) * 1000000)));
                                } catch (InterruptedException unused2) {
                                }
                            }
                        }
                    } else {
                        return;
                    }
                }
        }
    }
}
