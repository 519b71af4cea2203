/*
 * Reacts to each text change on a reset-password field by marking the binding's firstNameLayout
 * active and then asking the activity to refresh its email button. Only onTextChanged does any
 * work; the before and after callbacks are empty.
 */
package app.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.meetaxle.R;

import app.databinding.EditFormBinding;

public final class PasswordFieldWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;

    public PasswordFieldWatcher(ResetPasswordActivity resetPasswordActivity) {
        this.activity = resetPasswordActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        View view;
        EditFormBinding binding = (EditFormBinding) this.activity.binding;
        // When the binding or the layout is null the background step is skipped, but the button
        // refresh below still runs.
        if (binding != null && (view = binding.firstNameLayout) != null) {
            view.setBackgroundResource(R.drawable.rounded_et_active);
        }
        int unused = ResetPasswordActivity.defaultState;
        this.activity.refreshEmailButton();
    }
}
