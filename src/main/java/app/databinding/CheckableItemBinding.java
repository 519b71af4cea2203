/*
 * Holds the checkbox, label and divider views of a checkable row for data binding subclasses, and
 * declares zero observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public static final int NO_VALUE = 0;

    public final CheckBox checkBox;
    public final TextView labelText;
    public final View dividerView;
    /**
     * Always the same View as dividerView, so changes made through either name affect one divider.
     */
    public final View viewChildDivider;

    public CheckableItemBinding(Object component, View view, CheckBox checkBox,
                                   TextView labelText, View dividerView) {
        super(component, view, NO_VALUE);
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.dividerView = dividerView;
        // The settings filter adapters read the divider under this name.
        this.viewChildDivider = dividerView;
    }
}
