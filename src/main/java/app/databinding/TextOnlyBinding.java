package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Data binding for a layout with a single text view.*/
public abstract class TextOnlyBinding extends ViewDataBinding {
  /**
   * This is final and assigned once in the constructor, so subclasses can use it right after
   * super() returns.
   */
  public final TextView label;

  /**
   * Subclasses pass the text view in; this class does no lookup or null check.
   */
  public TextOnlyBinding(Object _bindingComponent, View view
          , TextView label
  ) {
    super(_bindingComponent, view, 0);
    this.label = label;
  }
}
