/*
 * Abstract data binding base holding a root layout and a single label, with no observable fields
 * declared to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    /**
     * Passed as the observable field count, so subclasses have no fields to watch.
     */
    public static final int NO_VALUE = 0;

    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    public SimpleTextBinding(Object component, View view, ConstraintLayout rootLayout,
                                TextView labelText) {
        super(component, view, NO_VALUE);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
