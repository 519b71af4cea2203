/*
 * Injects an InjectableActivity when its context becomes available, by fetching the activity's
 * generated component and calling its injectActivity callback.
 */
package app.profile;

import com.ralvenia.views.homeDashboard.profile.views.practicesprofile.view.PracticeProfileActivity;

public final class ActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableActivity activity;

    public ActivityInjector(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        // The injected flag is set before injecting, so every later context event does nothing and
        // injection runs once per instance.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjectable injectable = (ActivityInjectable) activity.generatedComponent();
            // The generated component only injects PracticeProfileActivity.
            PracticeProfileActivity practiceProfileActivity = (PracticeProfileActivity) activity;
            injectable.injectActivity();
        }
    }
}
