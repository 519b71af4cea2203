/*
 * Runs one of three branches on a target object, chosen by an integer type. Type 6 calls c(false)
 * on the target. Type 7 reads the notification delegation setting from the app's manifest
 * meta-data and acts on it, unless a shared-preferences flag shows this was already done. Any
 * other type runs a loop that scans the target's connection deque under the target's lock: it
 * evicts the longest-idle connection when that connection has been idle long enough or too many
 * are idle, and otherwise waits until the next one could qualify. The loop ends once the deque
 * holds no connections.
 */
package app.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

import z2.o_2;

/**
 * The library parts that the decompiled build merged into BackgroundTaskRunnable (types 6, 7 and
 * the default): Firebase Installations' background task, FirebaseMessaging's proxy notification
 * initialiser and OkHttp's connection pool cleanup. The real libraries hold them and no project
 * code starts these types, so this copy stays in pending (see the README).
 */
final class BackgroundTaskRunnableLibraryParts {
    static void run(int type, Object target) {
        switch (type) {
            case 6:
                yd.d_2 installations = (yd.d_2) target;
                Object lock = yd.d_2.m;
                installations.c(false);
                break;
            case 7:
                Context context = ((FirebaseMessaging) target).d;
                Context applicationContext2 = context.getApplicationContext();
                if (applicationContext2 == null) {
                    applicationContext2 = context;
                }
                // Once the "proxy_notification_initialized" flag is true, the branch returns
                // without doing anything.
                if (!applicationContext2.getSharedPreferences("com.google.firebase.messaging", 0).getBoolean("proxy_notification_initialized", false)) {
                    // Delegation defaults to enabled unless the manifest meta-data says otherwise
                    boolean delegationEnabled = true;
                    try {
                        Context applicationContext3 = context.getApplicationContext();
                        PackageManager packageManager = applicationContext3.getPackageManager();
                        if (packageManager != null) {
                            // The flag 128 is PackageManager.GET_META_DATA, without which metaData
                            // would not be filled in.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(applicationContext3.getPackageName(), 128);
                            BaseBundle bundle;
                            // If the key is missing or the package cannot be found,
                            // delegationEnabled stays true.
                            if (!(applicationInfo == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_messaging_notification_delegation_enabled"))) {
                                delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                            }
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // Below API level 29, lb.l_2.d(null) is called in place of running o_2.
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
                hh.g_2 pool = (hh.g_2) target;
                ThreadPoolExecutor executor = hh.g_2.g;
                while (true) {
                    long nanoTime = System.nanoTime();
                    long waitNanos;
                    hh.f_2 connectionToClose = null;
                    synchronized (pool) {
                        // The starting value Long.MIN_VALUE makes the first idle connection the
                        // longest so far.
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        hh.f_2 longestIdleConnection = null;
                        int inUseConnectionCount = 0;
                        int idleConnectionCount = 0;
                        for (hh.f_2 connection : (ArrayDeque<hh.f_2>) pool.d) {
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
                        // Example: the limit read from pool.b is 5 minutes and the longest idle is
                        // 2 minutes, with the idle count within pool.a. The loop then waits 3
                        // minutes and scans again. At 6 minutes idle, or with too many idle
                        // connections, that connection is evicted with a wait of 0, so the scan
                        // repeats at once.
                        if (longestIdleDurationNs < waitNanos && idleConnectionCount <= pool.a) {
                            if (idleConnectionCount > 0) {
                                waitNanos -= longestIdleDurationNs;
                            } else if (inUseConnectionCount <= 0) {
                                pool.f = false;
                                waitNanos = -1;
                            }
                        } else {
                            pool.d.remove(longestIdleConnection);
                            connectionToClose = longestIdleConnection;
                            waitNanos = 0;
                        }
                    }
                    // The evicted connection's socket is closed outside the lock
                    if (connectionToClose != null) {
                        // The evicted connection is closed after the lock is released.
                        fh.d_2.e(connectionToClose.e);
                    }
                    if (waitNanos != -1) {
                        if (waitNanos > 0) {
                            synchronized (pool) {
                                try {
                                    // The wait is split into milliseconds plus a remainder under
                                    // one million nanoseconds. For example, 180000500000 ns
                                    // becomes 180000 ms and 500000 ns. An interrupt only cuts the
                                    // wait short before the next scan.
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
