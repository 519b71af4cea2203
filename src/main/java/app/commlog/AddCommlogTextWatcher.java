/*
 * Keeps the AddCommlog send control in step with the typed text. When the text has non-whitespace
 * content, the send layout is enabled and given its active drawables. Otherwise it is disabled and
 * given a transparent background. Only onTextChanged does any work; the other two callbacks are
 * empty.
 */
package app.commlog;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.AddCommlogBinding;

import com.ralvenia.views.homeDashboard.patient.view.commlog.view.AddCommlogActivity;
import com.meetaxle.R;

import kotlin.text.StringsKt;

public class AddCommlogTextWatcher implements TextWatcher {

    public final AddCommlogActivity activity;

    public AddCommlogTextWatcher(AddCommlogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Fires on every edit with the whole current text in s. For example, "  " trims to length 0
     * and disables sending, while " hi" trims to "hi", length 2, and enables it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Only a non-empty result of StringsKt.trim enables the button; anything else disables it and
        // gives it a transparent background.
        if (StringsKt.trim(s.toString()).toString().length() > 0) {

            // The binding is read again and null-checked before each step, so a missing binding or
            // view only skips that step.
            AddCommlogBinding binding = (AddCommlogBinding) activity.binding;
            if (binding != null) {
                if (binding.sendLayout != null)
                    binding.sendLayout.setEnabled(true);
            }

            binding = (AddCommlogBinding) activity.binding;
            if (binding != null && binding.ivSend != null) {
                binding.ivSend.setBackgroundResource(R.drawable.ic_add_commlog_white);
            }

            binding = (AddCommlogBinding) activity.binding;
            if (binding != null && binding.sendLayout != null) {
                binding.sendLayout.setBackgroundResource(R.drawable.app_button_bg);
            }

        } else {

            // This branch sets both backgrounds before disabling, while the branch above enables
            // the layout before setting its drawables.
            AddCommlogBinding binding = (AddCommlogBinding) activity.binding;
            if (binding != null && binding.ivSend != null) {
                binding.ivSend.setBackgroundResource(R.drawable.ic_add_commlog);
            }

            binding = (AddCommlogBinding) activity.binding;
            if (binding != null && binding.sendLayout != null) {
                binding.sendLayout.setBackgroundResource(R.drawable.transparent_bg);
            }

            binding = (AddCommlogBinding) activity.binding;
            if (binding != null && binding.sendLayout != null) {
                binding.sendLayout.setEnabled(false);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
