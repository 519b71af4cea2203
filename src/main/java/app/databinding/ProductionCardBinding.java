/*
 * Abstract data binding holder for a production card: a status icon and six text views for
 * heading, amount, two percentage texts, a comparison line and an up label. Subclasses choose
 * which mapped slot fills each field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProductionCardBinding extends ViewDataBinding {
   public final ImageView statusIcon;
   public final TextView headingText;
   public final TextView amountText;
   public final TextView percentageText;
   public final TextView percentageValueText;
   public final TextView compareText;
   public final TextView upText;

   public ProductionCardBinding(Object bindingComponent, View root, ImageView statusIcon, TextView headingText, TextView amountText, TextView percentageText, TextView percentageValueText, TextView compareText, TextView upText) {
      // Passes 0 so the superclass tracks no observable fields; each field is set once here.
      super(bindingComponent, root, 0);
      this.statusIcon = statusIcon;
      this.headingText = headingText;
      this.amountText = amountText;
      this.percentageText = percentageText;
      this.percentageValueText = percentageValueText;
      this.compareText = compareText;
      this.upText = upText;
   }
}
