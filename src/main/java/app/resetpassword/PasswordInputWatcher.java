/*
 * Forwards each text change to the activity's refreshPasswordButton, so the password button state
 * is recomputed on every edit; the before and after hooks do nothing.
 */
package app.resetpassword;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;

public final class PasswordInputWatcher implements TextWatcher {
    public final ResetPasswordActivity activity;

    public PasswordInputWatcher(ResetPasswordActivity resetPasswordActivity) {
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
        int unused = ResetPasswordActivity.defaultState;
        // Runs from onTextChanged, so the field already holds the new text when the activity
        // recomputes the button.
        this.activity.refreshPasswordButton();
    }
}
