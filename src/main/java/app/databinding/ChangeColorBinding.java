package app.databinding;

import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for activity_change_default_color.xml; ChangeDefaultColorActivity builds it from the views it finds.
public final class ChangeColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterHeaderBinding header;

  @NonNull
  public final RadioButton blueButton;

  @NonNull
  public final RadioButton darkBlueButton;

  public final RadioButton defaultColorButton;

  @NonNull
  public final RadioButton greenButton;

  @NonNull
  public final RadioButton purpleButton;

  public ChangeColorBinding(@NonNull ConstraintLayout rootView, @NonNull FilterHeaderBinding header, @NonNull RadioButton blueButton, @NonNull RadioButton darkBlueButton, @NonNull RadioButton greenButton, @NonNull RadioButton purpleButton) {
    this.rootView = rootView;
    this.header = header;
    this.blueButton = blueButton;
    this.darkBlueButton = darkBlueButton;
    // The default colour (#343C55) is the dark blue one; ChangeColorClickListener reselects it under
    // this name.
    this.defaultColorButton = darkBlueButton;
    this.greenButton = greenButton;
    this.purpleButton = purpleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
