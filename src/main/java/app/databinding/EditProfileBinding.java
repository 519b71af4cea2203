/*
 * Holds the views of an edit profile form: four EditTexts with their TextInputLayout wrappers, a
 * confirm button, and a header held as a nested FilterHeaderBinding rather than a view. There is
 * no factory, so the public constructor takes the root and ten views in order. It then stores the
 * four EditTexts a second time under shorter names, so either name reaches the same object and
 * text set through one reads back through the other.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

// Stands in for the view binding that the build generates for activity_edit_profile.xml; EditProfileActivity builds it from the views it finds.
public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirmUpdate;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputEtFirstName;

  @NonNull
  public final TextInputLayout textInputEtLastName;

  @NonNull
  public final TextInputLayout textInputEtPhoneNumber;

  public final EditText etFirstName;

  public final EditText etLastName;

  public final EditText etEmail;

  public final EditText etPhoneNumber;

  /**
   * Four EditText and four TextInputLayout parameters are adjacent by type, so a caller that
   * swaps, say, firstNameEditText and lastNameEditText still compiles, and the aliases set below
   * inherit the swap.
   */
  public EditProfileBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnConfirmUpdate, @NonNull EditText emailEditText, @NonNull EditText firstNameEditText, @NonNull EditText lastNameEditText, @NonNull EditText phoneEditText, @NonNull FilterHeaderBinding header, @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputEtFirstName, @NonNull TextInputLayout textInputEtLastName, @NonNull TextInputLayout textInputEtPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirmUpdate = btnConfirmUpdate;
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneEditText = phoneEditText;
    this.header = header;
    this.textInputEmail = textInputEmail;
    this.textInputEtFirstName = textInputEtFirstName;
    this.textInputEtLastName = textInputEtLastName;
    this.textInputEtPhoneNumber = textInputEtPhoneNumber;
    // EditProfileActivity reads the fields under these names.
    this.etFirstName = firstNameEditText;
    this.etLastName = lastNameEditText;
    this.etEmail = emailEditText;
    this.etPhoneNumber = phoneEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
