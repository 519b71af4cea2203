package app.injection;

import b.b_2;

import com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity;

public final class InjectionCallback implements b_2 {
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity activity) {
        this.activity = activity;
    }

    /**
     * Sets the injected flag before calling the listener, so a second call of a() does nothing.
     */
    @Override
    public void a() {
        InjectableActivity activity = this.activity;
        // Injects the activity's dependencies only once.
        if (!activity.injected) {
            activity.injected = true;
            InjectionListener listener = (InjectionListener) activity.l();
            // This cast throws ClassCastException unless the activity is a
            // ViewAllDocumentsActivity.
            ViewAllDocumentsActivity documentsActivity = (ViewAllDocumentsActivity) activity;
            listener.onInjectionComplete();
        }
    }
}
