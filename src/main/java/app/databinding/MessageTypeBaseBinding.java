/*
 * Abstract base that holds a checkbox and a text view of a layout as public final fields. It tells
 * ViewDataBinding it observes 0 fields, so subclasses track no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageTypeBaseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView messageType;

    public MessageTypeBaseBinding(
        Object component,
        @NonNull View root,
        final @NonNull CheckBox checkBox,
        final @NonNull TextView messageType
    ) {
        super(
            component,
            root,
            0
        );
        this.checkBox = checkBox;
        this.messageType = messageType;
    }

}
