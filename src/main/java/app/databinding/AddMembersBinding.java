/*
 * Holds the add-members screen's views as final fields set once by the public constructor, and
 * getRoot returns the ConstraintLayout root. The views are a Button, an AppCompatImageView, a
 * ChipView and a LottieAnimationView. Since it performs no view lookup, its caller must supply
 * every view.
 */
package app.databinding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.utils.ChipView;

// Stands in for the view binding that the build generates for activity_add_members.xml; AddMembersActivity builds it from the views it finds.
public final class AddMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionAdd;

  @NonNull
  public final AppCompatImageView actionBack;

  @NonNull
  public final ChipView cvTag;

  @NonNull
  public final LottieAnimationView loaderAddMember;

  /**
   * Nothing checks the arguments, so a null only surfaces at the first use of that field.
   */
  public AddMembersBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionAdd, @NonNull AppCompatImageView actionBack, @NonNull ChipView cvTag, @NonNull LottieAnimationView loaderAddMember) {
    this.rootView = rootView;
    this.actionAdd = actionAdd;
    this.actionBack = actionBack;
    this.cvTag = cvTag;
    this.loaderAddMember = loaderAddMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
