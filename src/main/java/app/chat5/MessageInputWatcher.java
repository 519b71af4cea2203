/*
 * Shows or hides a panel on the chat screen as the user types. Empty or whitespace-only text hides
 * it and anything else shows it; only onTextChanged does any work.
 */
package app.chat5;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.HomeFragmentBinding;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

import kotlin.text.StringsKt;

import app.log.ViewUtils;

public final class MessageInputWatcher implements TextWatcher {

    public final PatientChatActivity activity;

    public MessageInputWatcher(PatientChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, "   " trims to an empty sequence and hides the panel, while " hi " trims to
        // "hi" and shows it.
        PatientChatActivity activity = this.activity;
        // The panel is shown only while the input holds non-blank text.
        if (StringsKt.trim(s).length() <= 0 || StringsKt.isBlank(StringsKt.trim(s))) {
            // The binding and the panel are both null-checked, so a change that arrives while
            // either is absent is ignored.
            HomeFragmentBinding binding = (HomeFragmentBinding) activity.binding;
            if (binding != null) {
                ConstraintLayout constraintLayout = binding.panelThree;
                if (constraintLayout != null) {
                    ViewUtils.hide(constraintLayout);
                }
            }
        } else {
            HomeFragmentBinding binding = (HomeFragmentBinding) activity.binding;
            if (binding != null) {
                ConstraintLayout constraintLayout = binding.panelThree;
                if (constraintLayout != null) {
                    ViewUtils.show(constraintLayout);
                }
            }
        }
    }

}
