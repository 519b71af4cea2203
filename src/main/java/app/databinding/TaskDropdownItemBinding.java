package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

// Stands in for the view binding that the build generates for single_item_task_dropdown.xml; the task assignee dropdown builds it from the views it finds.
public final class TaskDropdownItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView nameText;

  public TaskDropdownItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView initialsText, @NonNull CircleImageView avatarImage, @NonNull TextView emailText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.initialsText = initialsText;
    this.avatarImage = avatarImage;
    this.emailText = emailText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
