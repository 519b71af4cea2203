/*
 * Abstract data binding holding a timeline screen's content layout, scroll view, TimelineView and
 * two labels, which a subclass supplies through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvenia.custom.timelinemodule.TimelineView;

public abstract class TimelineScreenBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;
  public final ScrollView scrollView;
  public final TextView statusText;
    /**
     * It is assigned in the static block rather than at its declaration, so it is not a
     * compile-time constant and is not inlined into callers.
     */
    public static final int DEFAULT_VARIANT;
  public final TimelineView timelineView;
  public final TextView messageText;

  static {
    DEFAULT_VARIANT = 0;
  }

  public TimelineScreenBinding(
          Object _bindingComponent, View _root, ConstraintLayout layout, ScrollView scrollView, TimelineView timelineView, TextView statusLabel, TextView messageLabel) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = layout;
    this.scrollView = scrollView;
    this.timelineView = timelineView;
    // statusLabel is stored as statusText and messageLabel as messageText.
    this.statusText = statusLabel;
    this.messageText = messageLabel;
  }
}
