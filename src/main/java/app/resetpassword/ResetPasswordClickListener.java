/*
 * Handles clicks on the reset-password screen, with one class serving two buttons selected by the
 * action code. Action 0 checks the password field's length, requires non-empty subtitle text,
 * clears old snackbars, the subtitle and the success animation, then launches a
 * PasswordUpdateAction coroutine in the view model's scope with the two field values. Any other
 * action only hides the activity's snackbar.
 */
package app.resetpassword;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity;
import com.ralvenia.views.homeDashboard.profile.views.resetpw.viewmodel.ResetPasswordViewModel;
import com.meetaxle.R;

import app.databinding.EditFormBinding;
import app.log.ViewUtils;
import app.callchat.SnackbarHelper;
import androidx.core.content.ContextCompat;
import passwordupdate.PasswordUpdateAction;

public final class ResetPasswordClickListener implements View.OnClickListener {
    /**
     * 0 submits the password update; any other value dismisses the snackbar.
     */
    public final int action;
    public final ResetPasswordActivity activity;

    public ResetPasswordClickListener(ResetPasswordActivity resetPasswordActivity, int action) {
        this.action = action;
        this.activity = resetPasswordActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int unused = ResetPasswordActivity.defaultState;
                EditFormBinding binding = (EditFormBinding) this.activity.binding;
                EditText passwordEdit;
                // String.valueOf on a null binding or field yields the four-character text "null",
                // so a missing view passes the length check below.
                String valueOf = String.valueOf((binding == null || (passwordEdit = binding.lastNameEdit) == null) ? null : passwordEdit.getText());
                // Fewer than 3 characters, e.g. "ab", shows a failure-coloured snackbar with the
                // invalid-password message and stops; "abc" goes on.
                if (valueOf.length() < 3) {
                    View content = this.activity.findViewById(android.R.id.content);
                    String message = this.activity.getResources().getString(R.string.please_enter_valid_password);
                    Object colorLock = ContextCompat.class;
                    int color = ContextCompat.getColor(this.activity, R.color.failure);
                    SnackbarHelper.show(content, this.activity, message, this.activity, color);
                    return;
                }
                EditFormBinding binding2 = (EditFormBinding) this.activity.binding;
                TextView textView;
                String valueOf2 = String.valueOf((binding2 == null || (textView = binding2.subtitleText) == null) ? null : textView.getText());
                // An empty subtitle ends the click silently, with no message shown.
                if (valueOf2.length() == 0) {
                    return;
                }
                // Old snackbars, the subtitle text and the success animation are all cleared
                // before the update is launched.
                SnackbarHelper.clearSnackbars(this.activity);
                this.activity.keyboardShown = false;
                EditFormBinding binding3 = (EditFormBinding) this.activity.binding;
                TextView textView2 = binding3 != null ? binding3.subtitleText : null;
                if (textView2 != null) {
                    // Emptying the subtitle means a repeat click stops at the empty-subtitle check
                    // above until something fills it again.
                    textView2.setText("");
                }
                EditFormBinding binding4 = (EditFormBinding) this.activity.binding;
                LottieAnimationView lottieAnimationView = binding4 != null ? binding4.successAnimation : null;
                if (lottieAnimationView != null) {
                    ViewUtils.hide(lottieAnimationView);
                }
                final ResetPasswordViewModel viewModel = this.activity.getViewModel();
                EditFormBinding binding5 = (EditFormBinding) this.activity.binding;
                EditText firstEdit;
                // firstNameEdit and lastNameEdit supply the two strings for PasswordUpdateAction;
                // lastNameEdit is the same field length-checked above.
                String valueOf3 = String.valueOf((binding5 == null || (firstEdit = binding5.firstNameEdit) == null) ? null : firstEdit.getText());
                EditFormBinding binding6 = (EditFormBinding) this.activity.binding;
                EditText secondEdit;
                String valueOf4 = String.valueOf((binding6 == null || (secondEdit = binding6.lastNameEdit) == null) ? null : secondEdit.getText());
                // Runs in the view model's scope with an empty context and default start, so the
                // work is cancelled when that view model is cleared.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordUpdateAction(viewModel, valueOf3, valueOf4, null));
                return;
            default:
                int unused2 = ResetPasswordActivity.defaultState;
                // Any non-zero action just hides the snackbar.
                this.activity.hideSnackbar();
                return;
        }
    }
}
