/*
 * Abstract base that keeps a container, a round avatar image and three text views of a layout,
 * handing ViewDataBinding 0 observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class PatientProfileBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final TextView initialsText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView nameText;

    /**
     * The parameter order puts root first and component last, yet the call to ViewDataBinding
     * still passes component, root and 0 in its own order.
     */
    public PatientProfileBaseBinding(
        @NonNull View root,
        final @NonNull TextView initialsText,
        final @NonNull TextView emailText,
        final @NonNull TextView nameText,
        final @NonNull ConstraintLayout container,
        final @NonNull CircleImageView avatar,
        Object component
    ) {
        super(
            component,
            root,
            0
        );

        this.container = container;
        this.avatar = avatar;
        this.initialsText = initialsText;
        this.emailText = emailText;
        this.nameText = nameText;
    }

}
