package app.chat.observers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

import tasks.TaskRunnable;

/**
 * Forwards every text change to the activity as a TaskRunnable with code 21.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final ComposePatientChatActivity activity;

    public SearchTextWatcher(ComposePatientChatActivity composePatientChatActivity) {
        this.activity = composePatientChatActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        qg.j_2.f("s", editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        qg.j_2.f("s", charSequence);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        qg.j_2.f("s", charSequence);
        // The text is converted to a String before posting, so the runnable does not hold the live
        // Editable.
        String text = xg.j_2.x0(charSequence.toString()).toString();
        Activity activity = this.activity;
        activity.runOnUiThread(new TaskRunnable(activity, 21, text));
    }
}
