/*
 * Swaps a reset-password text field's background as it gains or loses focus, picking one of three
 * drawables from the focus state, the activity's isTransitioning flag and whether the field is
 * empty.
 */
package app.resetpassword;

import android.view.View;
import android.widget.EditText;

import com.ralvenia.custom.CutCopyPasteEditText;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.meetaxle.R;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final ResetPasswordActivity activity;
    public final EditText editText;

    public EditTextFocusListener(CutCopyPasteEditText cutCopyPasteEditText, ResetPasswordActivity resetPasswordActivity) {
        this.editText = cutCopyPasteEditText;
        this.activity = resetPasswordActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int unused = ResetPasswordActivity.defaultState;
        // Gaining focus always gives rounded_et_active; losing it gives rounded_et_inactive only
        // when isTransitioning is true and the field is empty, and rounded_et otherwise, e.g. a
        // blur with text "ab" gives rounded_et.
        this.editText.setBackgroundResource(z ? R.drawable.rounded_et_active : (z || !this.activity.isTransitioning || this.editText.getText().length() != 0) ? R.drawable.rounded_et : R.drawable.rounded_et_inactive);
    }
}
