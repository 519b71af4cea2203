/*
 * Runs member injection for an InjectableActivity the first time its context becomes available,
 * using the activity's injected flag so later callbacks do nothing.
 */
package app.base.activity;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;

public final class ActivityInjectListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjectListener(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (injectableActivity.injected) {
            return;
        }
        // The flag is set before injecting so a repeated callback returns early; the cast below
        // requires the activity to be a MainDashboardActivity.
        injectableActivity.injected = true;
        MessageDialogFragment messageDialogFragment = (MessageDialogFragment) injectableActivity.generatedComponent();
        MainDashboardActivity mainDashboardActivity = (MainDashboardActivity) injectableActivity;
        messageDialogFragment.inject();
    }
}
