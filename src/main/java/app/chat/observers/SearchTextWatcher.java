/*
 * On each text change, trims the text and posts a TaskRunnable3 carrying it to the activity's UI
 * thread. The before and after callbacks only enforce non-null arguments.
 */
package app.chat.observers;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

import app.dispatch2.TaskRunnable3;

public final class SearchTextWatcher implements TextWatcher {
    public final ComposePatientChatActivity activity;

    public SearchTextWatcher(ComposePatientChatActivity composePatientChatActivity) {
        this.activity = composePatientChatActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(charSequence, "s");
        // Trimmed so that leading and trailing whitespace never reaches the posted task.
        String text = kotlin.text.StringsKt.trim(charSequence.toString()).toString();
        Activity activity = this.activity;
        // runOnUiThread runs the task at once when already on the UI thread and queues it
        // otherwise.
        activity.runOnUiThread(new TaskRunnable3(activity, 21, text));
    }
}
