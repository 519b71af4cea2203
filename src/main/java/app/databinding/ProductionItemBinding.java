/*
 * Binds a production card row: mapBindings fills a nine-slot array from the card's views, seven of
 * them go to ProductionCardBinding, and mDirtyFlags tracks whether a rebind is pending. Slot 0 is
 * cast to CardView, so the layout root must be a CardView. The constructor and invalidateAll set
 * the flag and request a rebind, and executeBindings clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

public final class ProductionItemBinding extends ProductionCardBinding {
   /**
    * Eight ids map to slots 1 to 8 of the mapped array; slot 0 belongs to the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.tv_production_heading, 1);
      sViewsWithIds.put(R.id.tv_production_amount, 2);
      sViewsWithIds.put(R.id.iv_status, 3);
      sViewsWithIds.put(R.id.tv_up_production, 4);
      sViewsWithIds.put(R.id.tv_compare_text, 5);
      sViewsWithIds.put(R.id.divider, 6);
      sViewsWithIds.put(R.id.tv_percentage_production_value, 7);
      sViewsWithIds.put(R.id.tv_percentage_production, 8);
   }

   public ProductionItemBinding(DataBindingComponent bindingComponent, View root) {
      // Nine slots: eight ids plus the root in slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   private ProductionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in superclass order, not map order: 3, 1, 2, 8, 7, 5, 4. So headingText
      // receives tv_production_heading, compareText receives tv_compare_text, and amountText
      // receives tv_production_amount.
      super(bindingComponent, root, (ImageView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[8], (TextView)bindings[7], (TextView)bindings[5], (TextView)bindings[4]);
      View dividerView = (View)bindings[6];
      ((CardView)bindings[0]).setTag(null);
      // The root is tagged with this binding so the binding can be retrieved from the view later.
      root.setTag(R.id.dataBinding, this);
      // Marks all bindings as dirty before the first rebind
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Queues executeBindings rather than calling it, so the flag stays set until the queued pass
      // runs.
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
         // Any nonzero value counts as pending, including the initial -1 and the 1 set by
         // invalidateAll.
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
      // Accepts any variableId and keeps nothing, always reporting true.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, so false is returned and nothing is marked dirty.
      return false;
   }
}
