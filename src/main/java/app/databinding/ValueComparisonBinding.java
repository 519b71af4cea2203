/*
 * Binds a card that compares a left and a right value: mapBindings fills a 13-slot array, six of
 * its views go to StatusPairBinding, and mDirtyFlags tracks whether a rebind is pending. Slot 0 is
 * cast to CardView, so the layout root must be a CardView. The constructor and invalidateAll set
 * the flag and request a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

public final class ValueComparisonBinding extends StatusPairBinding {
   /**
    * Twelve ids map to slots 1 to 12, with each left or right icon next to its value, for example
    * iv_status_left 9 and tv_value_left 10.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_heading, 1);
      sViewsWithIds.put(R.id.cl_selection, 2);
      sViewsWithIds.put(R.id.tv_numbers, 3);
      sViewsWithIds.put(R.id.tv_percentage, 4);
      sViewsWithIds.put(R.id.tv_value, 5);
      sViewsWithIds.put(R.id.view_divider, 6);
      sViewsWithIds.put(R.id.view_left, 7);
      sViewsWithIds.put(R.id.view_right, 8);
      sViewsWithIds.put(R.id.iv_status_left, 9);
      sViewsWithIds.put(R.id.tv_value_left, 10);
      sViewsWithIds.put(R.id.iv_status_right, 11);
      sViewsWithIds.put(R.id.tv_value_right, 12);
   }

   public ValueComparisonBinding(DataBindingComponent bindingComponent, View root) {
      // Thirteen slots: twelve ids plus the root in slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private ValueComparisonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots reach the superclass as 9, 11, 1, 5, 10, 12: both status icons first, then heading,
      // value, left value and right value.
      super(bindingComponent, root, (ImageView)bindings[9], (ImageView)bindings[11], (TextView)bindings[1], (TextView)bindings[5], (TextView)bindings[10], (TextView)bindings[12]);
      // Slots 2, 3, 4, 6, 7 and 8 are cast here, so those views must have these types or
      // construction throws ClassCastException.
      ConstraintLayout selectionLayout = (ConstraintLayout)bindings[2];
      TextView numbersText = (TextView)bindings[3];
      TextView percentageText = (TextView)bindings[4];
      View dividerView = (View)bindings[6];
      View leftView = (View)bindings[7];
      View rightView = (View)bindings[8];
      ((CardView)bindings[0]).setTag(null);
      // Tagging the root with this binding lets the binding be found again from the view.
      root.setTag(R.id.dataBinding, this);
      // Marks all bindings as dirty before the first rebind
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Queues the first binding pass; the flag stays 1 until executeBindings runs.
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false, since no observable fields were registered with the superclass.
      return false;
   }
}
