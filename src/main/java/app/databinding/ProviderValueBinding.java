/*
 * Binds a provider value row: mapBindings fills a four-slot array, and its root layout, icon, name
 * and value views all go to IconTextBinding. mDirtyFlags records whether a rebind is pending. The
 * constructor and invalidateAll set the flag and request a rebind, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

public final class ProviderValueBinding extends IconTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv_icon, 1);
      sViewsWithIds.put(R.id.tv_provider_name, 2);
      sViewsWithIds.put(R.id.tv_provider_value, 3);
   }

   public ProviderValueBinding(DataBindingComponent bindingComponent, View root) {
      // Four slots: three ids plus the root in slot 0.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private ProviderValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is passed to the superclass as a ConstraintLayout along with slots 1 to 3, in
      // order.
      super(bindingComponent, root, (ConstraintLayout)bindings[0], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      // The root layout's tag is cleared through the inherited rootLayout field rather than a
      // local cast.
      this.rootLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Marks all bindings as dirty before the first rebind
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass; no text or image is set here.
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
      // Reports success for any variableId and stores nothing.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
