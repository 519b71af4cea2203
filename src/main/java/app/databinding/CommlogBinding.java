/*
 * Inflates the commlog layout and keeps its root and five child views as public fields, with
 * inflate looking each one up and passing them in constructor order to the public constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;

/**
 * Stands in for the binding the first commit lacks: the commlog screen (activity_commlog), a
 * header with back, title, filter and add, over the list of commlogs.
 */
public final class CommlogBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final TextView titleText;
    public final ImageView filterButton;
    public final TextView addButton;
    public final RecyclerView recyclerView;

    public CommlogBinding(LinearLayout rootLayout, ImageView backButton, TextView titleText, ImageView filterButton, TextView addButton, RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.filterButton = filterButton;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * The null parent means the root's layout_ attributes get no LayoutParams from a parent, and
     * the view comes back unattached. The findViewById results are not checked, so a field holds
     * null when the layout has no view with its id, and a view of a class other than the
     * parameter's throws ClassCastException.
     */
    public static CommlogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_commlog, null, false);
        return new CommlogBinding((LinearLayout) root,
                root.findViewById(R.id.commlogBack), root.findViewById(R.id.commlogTitle),
                root.findViewById(R.id.commlogFilter), root.findViewById(R.id.commlogAdd),
                root.findViewById(R.id.commlogList));
    }
}
