/*
 * Inflates or binds a layout that holds an included header and a RecyclerView. inflate only
 * inflates with no parent and leaves every lookup to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meetaxle.R;

public final class RecyclerLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final FilterHeaderBinding headerBinding;

    public final RecyclerView recyclerView;

    /**
     * The header's binding arrives as userMessageBinding and is stored as headerBinding.
     */
    public RecyclerLayoutBinding(ConstraintLayout root, FilterHeaderBinding userMessageBinding, RecyclerView recyclerView) {
        this.root = root;
        this.headerBinding = userMessageBinding;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RecyclerLayoutBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.recycler_layout, null, false));
    }

    public static RecyclerLayoutBinding bind(View rootView) {
        View header = ViewBindings.findChildViewById(rootView, R.id.header);
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
        // Both views are required and the header is tested first. When the header is missing the
        // message names header, even if the recycler view is also missing. It names recycler_view
        // only when the header was found.
        if (header == null || recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(header == null ? R.id.header : R.id.recycler_view)));
        }
        // Throws ClassCastException if the root view is not a ConstraintLayout.
        return new RecyclerLayoutBinding((ConstraintLayout) rootView, FilterHeaderBinding.bind(header), recyclerView);
    }
}
