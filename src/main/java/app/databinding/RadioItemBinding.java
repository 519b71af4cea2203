/*
 * Abstract data binding holder for a single radio button, set once by the constructor, with the
 * superclass told to track no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
   public final RadioButton radioButton;

   public RadioItemBinding(Object bindingComponent, View root, RadioButton radioButton) {
      super(bindingComponent, root, 0);
      this.radioButton = radioButton;
   }
}
