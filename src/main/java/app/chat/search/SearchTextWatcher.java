/*
 * Reacts to edits in the search field. Each change shows the clear icon when the text is non-empty
 * and hides it when the text is empty. It then hands the new text to the activity by posting a
 * task to the UI thread. The before and after callbacks only check that their argument is not
 * null.
 */
package app.chat.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;

import app.databinding.SearchUserBinding;

import app.dispatch2.IceStateTask;

import kotlin.jvm.internal.Intrinsics;

import app.log.ViewUtils;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchPatientChatActivity activity;

    public SearchTextWatcher(SearchPatientChatActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");

        // Example: deleting the last character gives length 0 and hides the icon, while typing one
        // character shows it.
        if (charSequence.length() > 0) {
            SearchUserBinding binding = (SearchUserBinding) activity.binding;
            if (binding != null && binding.clearIcon != null) {
                ViewUtils.show(binding.clearIcon);
            }
        } else {
            SearchUserBinding binding = (SearchUserBinding) activity.binding;
            if (binding != null && binding.clearIcon != null) {
                ViewUtils.hide(binding.clearIcon);
            }
        }

        // The text is copied to a String first, so the posted task holds a value that later edits
        // to the field do not change.
        String text = charSequence.toString();
        activity.getClass();
        Intrinsics.checkNotNullParameter(text, "text");
        activity.runOnUiThread(new IceStateTask(activity, 18, text));
    }
}
