/*
 * Abstract data binding that stores three labels given by a subclass, such as EventCardBinding,
 * which takes them from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Data binding for a layout with three text views.*/
public abstract class TripleTextBinding extends ViewDataBinding {
  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public TripleTextBinding(Object _bindingComponent, View _root, TextView labelOne, TextView labelTwo, TextView labelThree) {
    // The 0 declares no observable local fields to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }
}
