/*
 * Inflates the list layout and binds its image, list and title through bind. bind looks all three
 * up under the root and fails on the first one missing. inflate only inflates and delegates, so
 * bind also serves views inflated elsewhere.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

public final class ListLayoutBinding implements androidx.viewbinding.ViewBinding {
   public final ImageView image;
   public final RecyclerView list;
   public final ConstraintLayout root;
   public final TextView title;

   public ListLayoutBinding(ConstraintLayout root, ImageView image, RecyclerView list, TextView title) {
      this.root = root;
      this.image = image;
      this.list = list;
      this.title = title;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }

   public static ListLayoutBinding inflate(LayoutInflater inflater) {
      // Inflated with no parent and not attached; the caller adds the root to a hierarchy.
      return bind(inflater.inflate(R.layout.list_layout, null, false));
   }

   public static ListLayoutBinding bind(View rootView) {
      // findChildViewById searches the root's children and returns null when the id is absent.
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (image == null || list == null || title == null) {
         // Reports the first missing view in the order image, list, title; for example, image
         // found and list null reports R.id.list even if title is also missing.
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(image == null ? R.id.image : list == null ? R.id.list : R.id.title)));
      }
      // rootView is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ListLayoutBinding((ConstraintLayout) rootView, image, list, title);
   }
}
