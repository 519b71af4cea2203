/*
 * Declares an abstract data-binding base for the inner practice item, with the same eleven
 * TextView fields, names and constructor order as FinancialByPracticeItemBinding. The two are
 * still unrelated types, so a subclass of one cannot be passed where the other is expected even
 * though their fields match. A concrete subclass supplies the views through the protected
 * constructor and implements the abstract ViewDataBinding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Stands in for the binding base class that the data-binding compiler generates for
// financials_by_practice_inner_item.xml; PracticeProductionBinding extends it and the practice overview adapter binds its fields.
public abstract class FinancialsByPracticeInnerItemBinding extends ViewDataBinding {
  public final TextView adjustedProductionView;

  public final TextView adjustedProductionChangeView;

  public final TextView brokenApptsSumView;

  public final TextView brokenApptsChangeView;

  public final TextView hygReApptView;

  public final TextView hygReApptChangeView;

  public final TextView practiceLabel;

  public final TextView totalIncomeView;

  public final TextView totalIncomeChangeView;

  public final TextView acceptedAmountView;

  public final TextView dollarAcceptedChangeView;

  protected FinancialsByPracticeInnerItemBinding(Object _bindingComponent, View _root, TextView adjustedProductionView, TextView adjustedProductionChangeView, TextView brokenApptsSumView, TextView brokenApptsChangeView, TextView hygReApptView, TextView hygReApptChangeView, TextView practiceLabel, TextView totalIncomeView, TextView totalIncomeChangeView, TextView acceptedAmountView, TextView dollarAcceptedChangeView) {
    // Zero observable local fields means the base class registers no change listeners, and values
    // reach the TextViews only through the subclass's own binding code.
    super(_bindingComponent, _root, 0);
    this.adjustedProductionView = adjustedProductionView;
    this.adjustedProductionChangeView = adjustedProductionChangeView;
    this.brokenApptsSumView = brokenApptsSumView;
    this.brokenApptsChangeView = brokenApptsChangeView;
    this.hygReApptView = hygReApptView;
    this.hygReApptChangeView = hygReApptChangeView;
    this.practiceLabel = practiceLabel;
    this.totalIncomeView = totalIncomeView;
    this.totalIncomeChangeView = totalIncomeChangeView;
    this.acceptedAmountView = acceptedAmountView;
    this.dollarAcceptedChangeView = dollarAcceptedChangeView;
  }
}
