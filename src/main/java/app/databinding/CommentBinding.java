/*
 * Binds a comment row: mapBindings fills a slot array from the row's views, six of them go to
 * CommentItemBinding, and mDirtyFlags tracks whether a rebind is pending. The constructor and
 * invalidateAll set the flag to 1 and request a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentBinding extends CommentItemBinding {
   /**
    * Maps each view id to its slot in the array mapBindings returns; slot 0 holds the root layout.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv_profile_pic, 1);
      sViewsWithIds.put(R.id.iv_image_ab, 2);
      sViewsWithIds.put(R.id.tv_user_name, 3);
      sViewsWithIds.put(R.id.tv_date, 4);
      sViewsWithIds.put(R.id.tv_comment, 5);
      sViewsWithIds.put(R.id.divider, 6);
   }

   public CommentBinding(DataBindingComponent bindingComponent, View root) {
      // Seven slots: six ids plus slot 0 for the root, so this count must grow with any id added
      // to sViewsWithIds.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
   }

   private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go in superclass parameter order: divider 6, imageAbLabel 2, profilePic 1,
      // commentText 5, dateText 4, userNameText 3; iv_image_ab is cast to TextView, so that view
      // must be one.
      super(bindingComponent, root, (View)bindings[6], (TextView)bindings[2], (CircleImageView)bindings[1], (TextView)bindings[5], (TextView)bindings[4], (TextView)bindings[3]);
      ConstraintLayout layout = (ConstraintLayout)bindings[0];
      layout.setTag(null);
      // Tagging the root with this binding lets data binding look the binding up again from the
      // view.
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
         // Clearing the flag is the whole pass; no view content is written here.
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
      // Returns true for any variableId and keeps nothing, so setting a variable never changes the
      // views.
      boolean variableSet = true;
      return variableSet;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false, so no field change marks the binding dirty, matching the 0 local fields
      // given to the superclass.
      return false;
   }
}
