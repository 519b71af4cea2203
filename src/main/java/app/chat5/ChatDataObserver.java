/*
 * Watches a LiveData stream for the chat screen and asks the activity to refresh its loading state
 * on every emission; the emitted value itself is never read.
 */
package app.chat5;

import androidx.lifecycle.Observer;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

public final class ChatDataObserver implements Observer {

    public final PatientChatActivity activity;

    public ChatDataObserver(PatientChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        activity.updateLoadingState();
    }

}
