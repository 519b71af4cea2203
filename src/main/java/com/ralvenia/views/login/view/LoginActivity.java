/*
 * Runs the email and password login screen. It inflates a layout in which every required view must
 * be present, attaches listeners to those views, and keeps the login button's look and enabled
 * state matched to whether both fields hold text. onCreate clears the stored email, sets the first
 * button state, launches LoginStateCollector in the lifecycle scope, and then wires the click,
 * text-change and focus listeners. The view model is built lazily by ViewModelLazy from this
 * package's three provider functions. finishWithAnimation closes the screen with a slide
 * transition.
 */
package com.ralvenia.views.login.view;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import kotlinx.coroutines.BuildersKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModelLazy;

import app.callchat.SnackbarHelper;
import app.databinding.ActivityLoginBinding;
import app.log.ViewUtils;
import app.ui.listeners.ViewClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.login.viewmodel.LoginViewModel;
import com.google.android.material.textfield.TextInputLayout;
import com.meetaxle.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Reflection;

import login.EmailTextWatcher;
import login.LoginBaseActivity;
import login.LoginClickListener;
import login.LoginFocusListener;
import login.LoginStateCollector;
import login.PasswordTextWatcher;

import androidx.viewbinding.ViewBinding;

public final class LoginActivity extends LoginBaseActivity<ActivityLoginBinding> {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved on first getValue. ViewModelLazy asks ViewModelStoreProvider for the store,
     * ViewModelFactoryProvider for the factory and CreationExtrasProvider for the extras. The
     * instance it returns is therefore the one kept in this activity's ViewModelStore, and it
     * survives configuration changes.
     */
    public final ViewModelLazy<LoginViewModel> viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(LoginViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    @Override
    public final void onCreate(Bundle bundle) {
        // Every later step reads the inherited binding field after this call. Each use is
        // null-checked, so a missing binding skips that piece of wiring instead of throwing.
        super.onCreate(bundle);
        SnackbarHelper.track(this, "a");
        AxleApplication application = AxleApplication.Companion.getInstance();
        if (application != null) {
            // The stored email is set to an empty string each time this screen is created, but
            // only when an application instance is available.
            application.saveString("email", "");
        }
        // Runs before any listener is attached, so the button starts in the state that matches the
        // current field contents. With both fields empty it starts disabled and grey.
        updateLoginButton();
        LifecycleCoroutineScopeImpl lifecycleScope = ViewUtils.getLifecycleScope(this);
        // Launched in the lifecycle scope with the default context and start mode. The collector
        // is therefore cancelled automatically when the activity's lifecycle is destroyed.
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoginStateCollector(this, null));
        // binding is read and cast again before each step. Each listener is attached on its own,
        // so a null view skips only its own step.
        ActivityLoginBinding loginBinding = (ActivityLoginBinding) binding;
        if (loginBinding != null && loginBinding.btnLogin != null) {
            // LoginClickListener takes the activity and a selector: 0 is used for the login button
            // here and 1 for the forgot-password text further down.
            loginBinding.btnLogin.setOnClickListener(new LoginClickListener(this, 0));
        }
        loginBinding = (ActivityLoginBinding) binding;
        if (loginBinding != null && loginBinding.etEmail != null) {
            loginBinding.etEmail.addTextChangedListener(new EmailTextWatcher(this));
        }
        loginBinding = (ActivityLoginBinding) binding;
        if (loginBinding != null && loginBinding.etPassword != null) {
            loginBinding.etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        }
        loginBinding = (ActivityLoginBinding) binding;
        View emailView = loginBinding != null ? loginBinding.etEmail : null;
        if (emailView != null) {
            // The email and password fields each get a separate LoginFocusListener instance.
            emailView.setOnFocusChangeListener(new LoginFocusListener());
        }
        loginBinding = (ActivityLoginBinding) binding;
        View passwordView = loginBinding != null ? loginBinding.etPassword : null;
        if (passwordView != null) {
            passwordView.setOnFocusChangeListener(new LoginFocusListener());
        }
        loginBinding = (ActivityLoginBinding) binding;
        if (loginBinding != null && loginBinding.ivBack != null) {
            loginBinding.ivBack.setOnClickListener(new ViewClickListener(21, this));
        }
        loginBinding = (ActivityLoginBinding) binding;
        if (loginBinding != null && loginBinding.tvForgotPassword != null) {
            loginBinding.tvForgotPassword.setOnClickListener(new LoginClickListener(this, 1));
        }
    }

    @Override
    public final ActivityLoginBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached. The layoutInflater argument is ignored, and
        // the activity's own inflater is used instead.
        View inflate = getLayoutInflater().inflate(R.layout.activity_login, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported.
        int id = R.id.btn_login;
        TextView textView = (TextView) ViewUtils.findView(inflate, R.id.btn_login);
        if (textView != null) {
            id = R.id.et_email;
            EditText editText = (EditText) ViewUtils.findView(inflate, R.id.et_email);
            if (editText != null) {
                id = R.id.et_password;
                EditText editText2 = (EditText) ViewUtils.findView(inflate, R.id.et_password);
                if (editText2 != null) {
                    id = R.id.iv_back;
                    ImageView imageView = (ImageView) ViewUtils.findView(inflate, R.id.iv_back);
                    if (imageView != null) {
                        id = R.id.loaders;
                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewUtils.findView(inflate, R.id.loaders);
                        if (lottieAnimationView != null) {
                            id = R.id.text_input_et_email;
                            TextInputLayout textInputLayout = (TextInputLayout) ViewUtils.findView(inflate, R.id.text_input_et_email);
                            if (textInputLayout != null) {
                                id = R.id.text_input_et_password;
                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewUtils.findView(inflate, R.id.text_input_et_password);
                                if (textInputLayout2 != null) {
                                    id = R.id.tv_forgot_password;
                                    TextView textView2 = (TextView) ViewUtils.findView(inflate, R.id.tv_forgot_password);
                                    if (textView2 != null) {
                                        id = R.id.tv_heading;
                                        TextView textView3 = (TextView) ViewUtils.findView(inflate, R.id.tv_heading);
                                        if (textView3 != null) {
                                            id = R.id.view;
                                            View findView = ViewUtils.findView(inflate, R.id.view);
                                            if (findView != null) {
                                                // Only seven views go into the binding. The two text
                                                // input layouts, the heading and the plain view are
                                                // checked for presence but not kept. The root is
                                                // cast to ConstraintLayout, so a layout with a
                                                // different root type would throw here.
                                                return new ActivityLoginBinding((ConstraintLayout) inflate, textView, editText, editText2, imageView, lottieAnimationView, textView2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. id still holds that view's id, so if et_password
        // is missing, the message gives et_password's resource name and no later view is looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    // The login button is enabled only when both the password and the email are filled in.
    public final void updateLoginButton() {
        ActivityLoginBinding passwordBinding = (ActivityLoginBinding) binding;
        Editable passwordText = null;
        if (passwordBinding != null && passwordBinding.etPassword != null) {
            passwordText = passwordBinding.etPassword.getText();
        }
        // The password is checked first. If it is empty, the email is never read and control drops
        // to the disabled branch below.
        if (String.valueOf(passwordText).length() > 0) {
            ActivityLoginBinding emailBinding = (ActivityLoginBinding) binding;
            Editable emailText = null;
            if (emailBinding != null && emailBinding.etEmail != null) {
                emailText = emailBinding.etEmail.getText();
            }
            if (String.valueOf(emailText).length() > 0) {
                ActivityLoginBinding enabledBinding = (ActivityLoginBinding) binding;
                if (enabledBinding != null && enabledBinding.btnLogin != null) {
                    // The enabled look is the app_button_bg background and white text, followed by
                    // setEnabled(true). Each step reads binding again.
                    enabledBinding.btnLogin.setBackgroundResource(R.drawable.app_button_bg);
                }
                enabledBinding = (ActivityLoginBinding) binding;
                if (enabledBinding != null && enabledBinding.btnLogin != null) {
                    enabledBinding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.white));
                }
                enabledBinding = (ActivityLoginBinding) binding;
                TextView enabledButton = enabledBinding != null ? enabledBinding.btnLogin : null;
                if (enabledButton == null) {
                    // The early returns keep the disabled styling below from running after the
                    // button has been enabled.
                    return;
                }
                enabledButton.setEnabled(true);
                return;
            }
        }
        // Reached whenever either field is empty, for example an email typed with the password
        // still blank. The button gets the disabled background and grey text, and is then
        // disabled.
        ActivityLoginBinding disabledBinding = (ActivityLoginBinding) binding;
        if (disabledBinding != null && disabledBinding.btnLogin != null) {
            disabledBinding.btnLogin.setBackgroundResource(R.drawable.app_disable_button_bg);
        }
        disabledBinding = (ActivityLoginBinding) binding;
        if (disabledBinding != null && disabledBinding.btnLogin != null) {
            disabledBinding.btnLogin.setTextColor(ContextCompat.getColor(this, R.color.disable_text_grey));
        }
        disabledBinding = (ActivityLoginBinding) binding;
        TextView disabledButton = disabledBinding != null ? disabledBinding.btnLogin : null;
        if (disabledButton != null) {
            disabledButton.setEnabled(false);
        }
    }

    @Override
    public final void finishWithAnimation() {
        // finish comes before overridePendingTransition so that the slide-in-left and
        // slide-out-right pair applies to this activity's exit.
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        // SnackbarHelper is paused last with the same activity that onCreate passed to track.
        SnackbarHelper.pause(this);
    }
}
