/*
 * Abstract data binding holder for a divider, a container layout and a value text, all final and
 * set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DividerContainerBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final View divider;
   public final ConstraintLayout container;
   public final TextView valueText;

   public DividerContainerBinding(Object bindingComponent, View root, View divider, ConstraintLayout container, TextView valueText) {
      // Passes 0 as the local field count, so no observable fields are registered.
      super(bindingComponent, root, 0);
      this.divider = divider;
      this.container = container;
      this.valueText = valueText;
   }
}
