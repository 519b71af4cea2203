/*
 * Abstract data binding holder for a day label text and its rounded background view; subclasses
 * supply both, and the superclass is told to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExDayBinding extends ViewDataBinding {
   public final TextView exDayText;
   public final View roundedBackground;

   public ExDayBinding(Object bindingComponent, View root, TextView exDayText, View roundedBackground) {
      super(bindingComponent, root, 0);
      this.exDayText = exDayText;
      this.roundedBackground = roundedBackground;
   }
}
