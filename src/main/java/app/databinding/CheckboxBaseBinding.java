/*
 * Abstract data binding base that exposes a single CheckBox field, set once in its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckboxBaseBinding extends ViewDataBinding {

    public static final int FLAG_NONE = 0x0;
    public final CheckBox checkbox;

    public CheckboxBaseBinding(Object component, View root, CheckBox checkbox) {
        // FLAG_NONE fills ViewDataBinding's count of observed local fields, so none are tracked.
        super(component, root, FLAG_NONE);
        this.checkbox = checkbox;
    }

}
