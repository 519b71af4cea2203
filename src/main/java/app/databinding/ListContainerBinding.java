/*
 * View binding for a screen whose ConstraintLayout root holds an included filter header, kept as
 * its own binding object, and a RecyclerView; getRoot hands back the ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    public final FilterHeaderBinding listItem;

    public final RecyclerView list;

    public final ConstraintLayout root;

    public ListContainerBinding(ConstraintLayout root, FilterHeaderBinding listItem,
                                 RecyclerView list) {
        this.root = root;
        this.listItem = listItem;
        this.list = list;
    }


    @Override
    public View getRoot() {
        return root;
    }
}
