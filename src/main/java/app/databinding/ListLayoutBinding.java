package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list screen's root, title, image and list. The constructor stores each view as given and
 * checks none of them.
 */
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

   /**
    * Returns the root passed to the constructor, which is the view a caller attaches.
    */
   @Override
   public final View getRoot() {
      return this.root;
   }
}
