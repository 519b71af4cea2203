/*
 * Holds the views of a list screen, which are a filter button, a nested filter header binding and
 * a RecyclerView, behind the ViewBinding interface. The constructor only stores references, and
 * getRoot hands back the ConstraintLayout passed as root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

@SuppressWarnings("ALL")
public final class ActionListBinding implements ViewBinding
{
    @NonNull
    public final Button btFilter;
    @NonNull
    public final FilterHeaderBinding header;
    @NonNull
    public final RecyclerView rvActionList;
    @NonNull
    public final ConstraintLayout root;
    // The same views under the names SelectRegionsActivity reads.
    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;

    public ActionListBinding(@NonNull final ConstraintLayout root, @NonNull final Button btFilter, @NonNull final FilterHeaderBinding header, @NonNull final RecyclerView rvActionList)
    {
        this.root = root;
        this.btFilter = btFilter;
        this.header = header;
        this.rvActionList = rvActionList;
        this.button = btFilter;
        this.recyclerView = rvActionList;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
