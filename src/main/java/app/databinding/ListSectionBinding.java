/*
 * View binding for a section holding an icon and a recycler view, whose root constraint layout is
 * what getRoot returns; the three views are fixed once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListSectionBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView iconView;
    public final RecyclerView recyclerView;

    public ListSectionBinding(ConstraintLayout rootLayout, ImageView iconView, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
