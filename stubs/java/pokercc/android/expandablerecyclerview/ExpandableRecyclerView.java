// Stand-in for pokercc's ExpandableRecyclerView (library not served): a RecyclerView that hands out
// its ExpandableAdapter and the row holders of its groups.
package pokercc.android.expandablerecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandableRecyclerView extends RecyclerView {
    public ExpandableRecyclerView(Context context) {
        super(context);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ExpandableAdapter<?> getExpandableAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof ExpandableAdapter ? (ExpandableAdapter<?>) adapter : null;
    }

    /** The ExpandableAdapter; throws when another adapter (or none) is set. */
    public ExpandableAdapter<?> requireAdapter() {
        ExpandableAdapter<?> adapter = getExpandableAdapter();
        if (adapter == null) throw new IllegalStateException("ExpandableRecyclerView has no ExpandableAdapter");
        return adapter;
    }

    /** The holder of a group's row while it is laid out, else null. */
    public ViewHolder findGroupViewHolder(int groupPosition) {
        ExpandableAdapter<?> adapter = getExpandableAdapter();
        if (adapter == null) return null;
        return findViewHolderForAdapterPosition(adapter.adapterPositionOf(groupPosition));
    }
}
