// Stand-in for pokercc's ExpandableRecyclerView adapter (library not served): lays groups and their
// children out as one list, with each group's children shown only while it is expanded; written from
// the calls this app makes.
package pokercc.android.expandablerecyclerview;

import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;
    private static final long EXPAND_DURATION = 300L;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /** Where a row sits: its group, and its child index (null for the group row). */
    public static final class ItemPosition {
        public final int groupPosition;
        public final Integer childPosition;

        public ItemPosition(int groupPosition, Integer childPosition) {
            this.groupPosition = groupPosition;
            this.childPosition = childPosition;
        }
    }

    private final SparseBooleanArray expanded = new SparseBooleanArray();
    private RecyclerView recyclerView;

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract VH onCreateGroupViewHolder(RecyclerView viewGroup);

    public abstract VH onCreateChildViewHolder(RecyclerView viewGroup);

    public abstract void onBindGroupViewHolder(VH viewHolder, int groupPosition, boolean isExpanded, List<Object> payloads);

    public abstract void onBindChildViewHolder(VH viewHolder, int groupPosition, int childPosition, List<Object> payloads);

    public abstract void onGroupViewHolderExpandChange(VH viewHolder, int groupPosition, long duration, boolean isExpanded);

    /** Called when the adapter is attached to its recycler view. */
    public void onAdapterAttached() {
    }

    /** Called when the adapter is detached from its recycler view. */
    public void onAdapterDetached() {
    }

    /** A stable id for a group; its position by default. */
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public boolean isExpand(int groupPosition) {
        return expanded.get(groupPosition, false);
    }

    public void expandGroup(int groupPosition, boolean anim) {
        setExpanded(groupPosition, true, anim);
    }

    public void collapseGroup(int groupPosition, boolean anim) {
        setExpanded(groupPosition, false, anim);
    }

    public void expandAllGroup() {
        for (int i = 0; i < getGroupCount(); i++) expanded.put(i, true);
        notifyDataSetChanged();
    }

    private void setExpanded(int groupPosition, boolean expand, boolean anim) {
        if (isExpand(groupPosition) == expand) return;
        expanded.put(groupPosition, expand);
        int start = adapterPositionOf(groupPosition);
        int childCount = getChildCount(groupPosition);
        if (expand) notifyItemRangeInserted(start + 1, childCount);
        else notifyItemRangeRemoved(start + 1, childCount);
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(start);
            if (holder != null) {
                //noinspection unchecked
                onGroupViewHolderExpandChange((VH) holder, groupPosition, anim ? EXPAND_DURATION : 0L, expand);
            }
        }
    }

    /** The adapter position of a group's row. */
    int adapterPositionOf(int groupPosition) {
        int position = 0;
        for (int g = 0; g < groupPosition; g++) {
            position += 1 + (isExpand(g) ? getChildCount(g) : 0);
        }
        return position;
    }

    /** The group and child of an adapter position. */
    ItemPosition itemPositionOf(int adapterPosition) {
        int position = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            if (position == adapterPosition) return new ItemPosition(g, null);
            position++;
            int children = isExpand(g) ? getChildCount(g) : 0;
            if (adapterPosition < position + children) return new ItemPosition(g, adapterPosition - position);
            position += children;
        }
        throw new IndexOutOfBoundsException("No row at " + adapterPosition);
    }

    /** Whether a row of this view type is a group's row. */
    public boolean isGroup(int viewType) {
        return viewType == TYPE_GROUP;
    }

    public ItemPosition getItemLayoutPosition(RecyclerView.ViewHolder holder) {
        return itemPositionOf(holder.getLayoutPosition());
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) count += 1 + (isExpand(g) ? getChildCount(g) : 0);
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return itemPositionOf(position).childPosition == null ? TYPE_GROUP : TYPE_CHILD;
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView rv = (RecyclerView) parent;
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(rv) : onCreateChildViewHolder(rv);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        ItemPosition item = itemPositionOf(position);
        if (item.childPosition == null) {
            holder.itemView.setOnClickListener(v -> {
                int group = getItemLayoutPosition(holder).groupPosition;
                if (isExpand(group)) collapseGroup(group, true);
                else expandGroup(group, true);
            });
            onBindGroupViewHolder(holder, item.groupPosition, isExpand(item.groupPosition), payloads);
        } else {
            onBindChildViewHolder(holder, item.groupPosition, item.childPosition, payloads);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        onAdapterAttached();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
        onAdapterDetached();
    }
}
