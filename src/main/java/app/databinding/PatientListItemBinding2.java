/*
 * Holds one patient-list row's views: the ConstraintLayout root, an avatar image with an initials
 * text, a read-state icon, and texts for the message, time and name. The constructor stores the
 * views it is given without checks, and getRoot returns the row's root layout.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the view binding that the build generates for single_item_patient_list.xml; the patient list adapter builds it from the views it finds.
public final class PatientListItemBinding2 implements ViewBinding {
  /**
   * rootView is public and also returned by getRoot, so either path gives the same layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatImageView readIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * The argument order is root, initials, avatar, read icon, message, time, name; two TextViews
   * swapped at a call site would still compile and would put text into the wrong view.
   */
  public PatientListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView initialsText, @NonNull CircleImageView avatarImage, @NonNull AppCompatImageView readIcon, @NonNull TextView messageText, @NonNull TextView timeText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.initialsText = initialsText;
    this.avatarImage = avatarImage;
    this.readIcon = readIcon;
    this.messageText = messageText;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
