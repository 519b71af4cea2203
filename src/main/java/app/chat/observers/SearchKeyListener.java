/*
 * Lets backspace remove a selected patient chip from the patient search field of
 * ComposePatientChatActivity. When the field is empty and backspace is pressed down, it removes
 * the chip container's first child and restores the search hint. It also clears the text and sets
 * the activity's patientData to null. It reads the binding afresh at each step and skips any step
 * whose view is missing.
 */
package app.chat.observers;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.meetaxle.R;

import app.databinding.ComposePatientChatBinding;

public final class SearchKeyListener implements View.OnKeyListener {
    public final ComposePatientChatActivity activity;

    public SearchKeyListener(ComposePatientChatActivity composePatientChatActivity) {
        this.activity = composePatientChatActivity;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        TextView textView;
        TextView textView2;
        ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composePatientChatActivity, "this$0");
        ComposePatientChatBinding composePatientChatBinding = (ComposePatientChatBinding) composePatientChatActivity.binding;
        // False when the binding or the search field is null, so nothing happens without a bound
        // view.
        boolean isSearchEmpty = composePatientChatBinding != null && (textView2 = composePatientChatBinding.searchEditText) != null && textView2.length() == 0;
        // Backspace on an empty search field removes the first chip
        if (isSearchEmpty && keyEvent.getAction() == 0 && keyCode == 67) {
            ComposePatientChatBinding composePatientChatBinding2 = (ComposePatientChatBinding) composePatientChatActivity.binding;
            ViewGroup chipContainer = composePatientChatBinding2 != null ? composePatientChatBinding2.chipContainer : null;
            kotlin.jvm.internal.Intrinsics.checkNotNull(chipContainer);
            // The test amounts to childCount != 1. With one child nothing is removed; with three
            // children the first one is removed.
            if (chipContainer.getChildCount() - 2 != -1) {
                ComposePatientChatBinding composePatientChatBinding3 = (ComposePatientChatBinding) composePatientChatActivity.binding;
                ViewGroup viewGroup = composePatientChatBinding3 != null ? composePatientChatBinding3.chipContainer : null;
                if (viewGroup != null) {
                    viewGroup.removeViewAt(0);
                }
                ComposePatientChatBinding composePatientChatBinding4 = (ComposePatientChatBinding) composePatientChatActivity.binding;
                if (composePatientChatBinding4 != null && (textView = composePatientChatBinding4.searchEditText) != null) {
                    textView.setHint(composePatientChatActivity.getString(R.string.search));
                }
                ComposePatientChatBinding composePatientChatBinding5 = (ComposePatientChatBinding) composePatientChatActivity.binding;
                TextView textView3 = composePatientChatBinding5 != null ? composePatientChatBinding5.searchEditText : null;
                if (textView3 != null) {
                    textView3.setText("");
                }
                // Reset together with the chip and the text, so none of the three outlives a
                // removal.
                composePatientChatActivity.patientData = null;
            }
        }
        // Returns false for every key, so the view's own handling still runs for key events
        // delivered here.
        return false;
    }
}
