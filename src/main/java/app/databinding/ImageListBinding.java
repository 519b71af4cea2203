/*
 * Plain view binding holder for a ConstraintLayout root with an image, a list and a title; getRoot
 * returns the root passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageListBinding implements androidx.viewbinding.ViewBinding {
   public final AppCompatImageView image;
   public final RecyclerView list;
   public final ConstraintLayout root;
   public final TextView title;

   /**
    * Stores the views as given with no null checks, so the caller must pass views that exist.
    */
   public ImageListBinding(ConstraintLayout root, AppCompatImageView image, RecyclerView list, TextView title) {
      this.root = root;
      this.image = image;
      this.list = list;
      this.title = title;
   }

   @Override
   public final View getRoot() {
      return this.root;
   }
}
