// Stand-in for Firebase's com.google.firebase.crashlytics.FirebaseCrashlytics: keeps the collection
// flag; sends no reports.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private boolean collectionEnabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /**
     * This does nothing here, where Crashlytics would queue the exception as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }

    public void log(String message) {
    }
}
