/*
 * Runs Hilt injection for the chat activity when its context becomes available, by casting the
 * generated component to PatientChatInjector and calling inject.
 */
package app.chat5;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

public final class PatientChatInjectListener implements OnContextAvailableListener {

    public final InjectableChatActivity activity;

    public PatientChatInjectListener(InjectableChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        InjectableChatActivity activity = this.activity;
        // Dependencies are injected only once per activity instance.
        if (!activity.injected) {
            // The flag is set before injecting, so a later context-available callback on the same
            // instance skips injection.
            activity.injected = true;
            PatientChatInjector injector = (PatientChatInjector) activity.generatedComponent();
            PatientChatActivity chatActivity = (PatientChatActivity) activity;
            injector.inject();
        }
    }

}
