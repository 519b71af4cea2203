package login;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvenia.views.login.view.LoginActivity;

/**
 * Stands in for the e-mail field's watcher of LoginActivity, which the first commit names but
 * lacks: each change brings the login button's look and enabled state in step with the fields.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final LoginActivity activity;

    public EmailTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        this.activity.updateLoginButton();
    }
}
