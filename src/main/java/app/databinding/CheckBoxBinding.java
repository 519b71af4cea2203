/*
 * Abstract data binding that holds a layout's single check box in a final field, set once by
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {
    public final CheckBox checkBox;

    public CheckBoxBinding(Object _bindingComponent, View _root, CheckBox checkBox) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
    }
}
