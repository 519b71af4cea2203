/*
 * Runs when the activity's context becomes available. It marks the activity injected and calls
 * onInjectionComplete on the generated component, which must implement InjectionListener.
 */
package app.injection;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;

public final class InjectionCallback implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(android.content.Context context) {
        InjectableActivity activity = this.activity;
        // Injects the activity's dependencies only once.
        if (!activity.injected) {
            // Set before the call, so a later context-available event on the same activity skips
            // this block and the work runs at most once.
            activity.injected = true;
            // A generated component that does not implement InjectionListener throws
            // ClassCastException here.
            InjectionListener listener = (InjectionListener) activity.generatedComponent();
            ViewAllDocumentsActivity documentsActivity = (ViewAllDocumentsActivity) activity;
            listener.onInjectionComplete();
        }
    }
}
