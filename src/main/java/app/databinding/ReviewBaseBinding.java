/*
 * Abstract base that keeps a container and four text views of a layout and gives ViewDataBinding 0
 * observed fields. Each view is also reachable under a second field name that the constructor
 * assigns the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    // The same views under the names AppointmentAdapter reads (the first commit's binding lacks them).
    public final TextView patientNameText; // countText
    public final TextView providerNameText; // subtitleText
    public final TextView procedureText; // titleText
    public final TextView timeText; // valueText
    public final ConstraintLayout statusBackground; // container

    /**
     * Of the five views, four are TextViews matched only by position.
     */
    public ReviewBaseBinding(
        Object component,
        @NonNull View root,
        final @NonNull ConstraintLayout container,
        final @NonNull TextView subtitleText,
        final @NonNull TextView countText,
        final @NonNull TextView titleText,
        final @NonNull TextView valueText
    ) {
        super(
            component,
            root,
            0
        );
        this.container = container;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.titleText = titleText;
        this.valueText = valueText;
        // The second names are set from the parameters rather than from the fields just assigned,
        // but they hold the same objects, so a change made through one name shows through the
        // other.
        this.patientNameText = countText;
        this.providerNameText = subtitleText;
        this.procedureText = titleText;
        this.timeText = valueText;
        this.statusBackground = container;
    }

}
