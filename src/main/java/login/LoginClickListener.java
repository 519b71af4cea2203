/*
 * Handles the login screen's buttons. Action 1 opens the password reset screen with a slide
 * transition. Any other action checks the e-mail and password fields in order, then either shows
 * the first failing check's message in a snackbar or launches the sign-in coroutine in the view
 * model's scope.
 */
package login;

import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.callchat.SnackbarHelper;
import app.databinding.ActivityLoginBinding;
import app.login.coroutines.LoginApiContinuation;

import com.meetaxle.R;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.ralvenia.views.login.view.LoginActivity;
import com.ralvenia.views.login.viewmodel.LoginViewModel;

/**
 * Stands in for the click listener of LoginActivity, which the first commit names but lacks.
 * Action 0 (the login button) refuses an empty or malformed e-mail and an empty password with a
 * message, else signs in through the view model; action 1 (forgot password) opens the reset screen.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    /**
     * Only 1 selects the reset branch; every other value, not just 0, runs the login checks.
     */
    public final int action;

    public LoginClickListener(LoginActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        LoginActivity activity = this.activity;
        if (this.action == 1) {
            activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        ActivityLoginBinding binding = activity.binding;
        // A null binding makes the click do nothing, with no message.
        if (binding == null) {
            return;
        }
        String email = binding.etEmail.getText().toString().trim();
        String password = binding.etPassword.getText().toString();
        // 0 means no check failed. The checks stop at the first failure, so an empty e-mail with
        // an empty password reports only the e-mail.
        int message = 0;
        if (email.isEmpty()) {
            message = R.string.please_enter_email;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            message = R.string.please_enter_valid_email;
        } else if (password.isEmpty()) {
            message = R.string.please_enter_valid_password;
        }
        if (message != 0) {
            SnackbarHelper.showSnackbar(activity.findViewById(android.R.id.content), activity, activity.getString(message), activity, ContextCompat.getColor(activity, R.color.failure));
            return;
        }
        LoginViewModel viewModel = activity.viewModel.getValue();
        // The request runs in viewModelScope, so it is tied to the view model rather than to this
        // click or the activity.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginApiContinuation(viewModel, email, password, null));
    }
}
