/*
 * Binds a provider row with a checkbox: mapBindings fills a five-slot array, the checkbox and two
 * text views go to CheckableTextBinding, and mDirtyFlags records pending rebinds. The constructor
 * and invalidateAll set the flag and request a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ProviderCheckboxBinding extends CheckableTextBinding {
   /**
    * Four ids fill slots 1 to 4; slot 0 holds the root ConstraintLayout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.checkbox, 1);
      sViewsWithIds.put(R.id.iv_image, 2);
      sViewsWithIds.put(R.id.iv_image_ab, 3);
      sViewsWithIds.put(R.id.tv_provider_name, 4);
   }

   public ProviderCheckboxBinding(DataBindingComponent bindingComponent, View root) {
      // Five slots: four ids plus the root.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private ProviderCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1, 3 and 4 go to the superclass in that order; iv_image_ab is cast to TextView, so
      // that view must be one.
      super(bindingComponent, root, (CheckBox)bindings[1], (TextView)bindings[3], (TextView)bindings[4]);
      // Slot 2 is cast to CircleImageView, so iv_image must be that type or construction throws
      // ClassCastException.
      CircleImageView image = (CircleImageView)bindings[2];
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      layout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks all bindings as dirty before the first rebind
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // Schedules the first binding pass; until it runs, hasPendingBindings reports true.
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
         // Nonzero means a rebind is pending; the constructor leaves it at 1 until the queued pass
         // clears it.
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
      return false;
   }
}
