/*
 * Holds the seven views of the login screen as final fields, each filled once by the public
 * constructor, so callers reach a view by field instead of looking it up again. Nothing here
 * inflates a layout or searches one, so whoever constructs it must already hold every view;
 * getRoot returns the ConstraintLayout given first.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

// Stands in for the view binding that the build generates for activity_login.xml; LoginActivity builds it from the views it finds.
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LottieAnimationView loaders;

  @NonNull
  public final TextView tvForgotPassword;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLogin, @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull ImageView ivBack, @NonNull LottieAnimationView loaders, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.loaders = loaders;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
