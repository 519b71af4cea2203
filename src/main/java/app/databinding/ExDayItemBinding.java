/*
 * Binds a day item layout: mapBindings fills a three-slot array, the text and background slots go
 * to ExDayBinding, and mDirtyFlags records whether a rebind is pending. The constructor and
 * invalidateAll set the flag and request a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

public final class ExDayItemBinding extends ExDayBinding {
   /**
    * roundedBgView maps to slot 1 and exDayText to slot 2; slot 0 holds the root ConstraintLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.roundedBgView, 1);
      sViewsWithIds.put(R.id.exDayText, 2);
   }

   public ExDayItemBinding(DataBindingComponent bindingComponent, View root) {
      // Three slots: two ids plus the root in slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private ExDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The superclass takes the text first, so slot 2 is passed before slot 1.
      super(bindingComponent, root, (TextView)bindings[2], (View)bindings[1]);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      layout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks all bindings as dirty before the first rebind
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // requestRebind schedules executeBindings rather than running it at once, so
      // hasPendingBindings stays true until that pass runs.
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
      // Reports success for any variableId without storing the value.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
