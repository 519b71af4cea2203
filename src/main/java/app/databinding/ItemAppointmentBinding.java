package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for single_item_appointment.xml; the patient's appointment adapter builds it from the views it finds.
public final class ItemAppointmentBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView procedureName;

  @NonNull
  public final TextView time;

  public ItemAppointmentBinding(@NonNull CardView root, @NonNull AppCompatImageView statusIcon, @NonNull TextView status, @NonNull TextView date, @NonNull TextView procedureName, @NonNull TextView time) {
    this.root = root;
    this.statusIcon = statusIcon;
    this.status = status;
    this.date = date;
    this.procedureName = procedureName;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

}
