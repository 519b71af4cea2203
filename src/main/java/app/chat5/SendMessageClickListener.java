/*
 * When constructed with 0, sends the text typed in the chat's input field; with any other integer,
 * the click shows the patient dialog instead.
 */
package app.chat5;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.databinding.HomeFragmentBinding;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

import kotlin.text.StringsKt;

public final class SendMessageClickListener implements View.OnClickListener {

    public final int action;
    public final PatientChatActivity activity;

    public SendMessageClickListener(PatientChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PatientChatActivity activity = this.activity;
        switch (action) {
            case 0:
                HomeFragmentBinding binding = (HomeFragmentBinding) activity.binding;
                AppCompatEditText searchField;
                Editable text;
                CharSequence message;
                // The binding, the field and its text are all checked in a single condition, and
                // leading and trailing whitespace is trimmed before sending.
                if (binding != null && (searchField = binding.searchField) != null && (text = searchField.getText()) != null) {
                    message = StringsKt.trim(text);
                } else {
                    message = null;
                }
                // When any of these is missing, message stays null, and String.valueOf turns it
                // into the text "null", which is what sendMessage receives.
                activity.sendMessage(String.valueOf(message));
                break;

            default:
                activity.showPatientDialog();
                break;
        }
    }

}
