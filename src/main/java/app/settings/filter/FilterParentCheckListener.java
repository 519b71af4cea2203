/*
 * Handles a child checkbox change in the expandable filter list. It first finds the holder of the
 * group row on screen and, when the child was checked, ticks the group checkbox. It then reports
 * the group value, the child's sub-array value and the new state to the adapter's listener.
 * Finally it scans the attached child rows of the same group and sets the group checkbox's enabled
 * state from them. It reads filterArray, expandableRecyclerView and listener from the shared
 * adapter.
 */
package app.settings.filter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.CommonFilterList;
import com.ralvenia.models.CommonFilterSub;

import app.databinding.CheckableRowBindingBase;

import java.util.ArrayList;

import androidx.core.view.ViewGroupKt;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

public final class FilterParentCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final int groupPosition;
  public final int childPosition;
  public final FilterExpandableAdapter adapter;
  
  public FilterParentCheckListener(FilterExpandableAdapter adapter, int groupPosition, int childPosition)
  {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    ArrayList<CommonFilterList> filterArray = this.adapter.filterArray;
    CommonFilterList output = (CommonFilterList) kotlin.collections.CollectionsKt.getOrNull(filterArray, this.groupPosition);
    if (output != null) {
      View groupCheckBox = null;
      ExpandableRecyclerView recyclerView = this.adapter.expandableRecyclerView;
      RecyclerView.ViewHolder holderTemp;
      if (recyclerView != null) {
        // When no holder comes back for the group, holder stays null and every group-checkbox step
        // below is skipped.
        holderTemp = recyclerView.findGroupViewHolder(this.groupPosition);
      } else {
        holderTemp = null;
      }
      FilterSubHolder holder;
      if (holderTemp != null) {
        // The group row's holder is cast to FilterSubHolder, so the group view type must use that
        // holder class.
        holder = (FilterSubHolder) holderTemp;
      } else {
        holder = null;
      }
      boolean enabled = true;
      // Checking a child also checks its group.
      if (isChecked) {
        CheckableRowBindingBase base;
        CompoundButton groupButton;
        if (holder != null && (base = holder.binding) != null) {
          groupButton = base.checkBox;
        } else {
          groupButton = null;
        }
        if (groupButton != null) {
          groupButton.setChecked(true);
        }
      }
      String value = output.getValue();
      CommonFilterList group = (CommonFilterList) kotlin.collections.CollectionsKt.getOrNull(filterArray, this.groupPosition);
      ArrayList<CommonFilterSub> subArray;
      CommonFilterSub data;
      String commonFilterSub;
      // Any missing link (group, sub array, child, or its sub-array value) falls back to an empty
      // string, so the listener never receives null for the sub value.
      if (group == null || (subArray = group.getSubArray()) == null
          || (data = (CommonFilterSub) kotlin.collections.CollectionsKt.getOrNull(subArray, this.childPosition)) == null
          || (commonFilterSub = data.getSubArrayValue()) == null) {
        commonFilterSub = "";
      }
      this.adapter.listener.onFilterChanged(value, commonFilterSub, isChecked);
      pokercc.android.expandablerecyclerview.ExpandableAdapter expandableAdapter;
      int childCount;
      // Without a recycler view or adapter the count is 0, the scan is skipped, and enabled keeps
      // its initial true.
      if (recyclerView != null && (expandableAdapter = recyclerView.getExpandableAdapter()) != null) {
        childCount = expandableAdapter.getChildCount(this.groupPosition);
      } else {
        childCount = 0;
      }
      // The group checkbox stays enabled only while none of its shown children is checked.
      if (childCount > 0) {
        // For each child index, the labelled block searches the attached views for a child holder
        // in this group at that index; it leaves with the match or with null.
        for (int child = 0; child < childCount; child++) {
          RecyclerView.ViewHolder viewHolder;
          search: {
            if (recyclerView != null) {
              java.util.Iterator<View> children = ViewGroupKt.iterator(recyclerView);
              while (children.hasNext()) {
                viewHolder = recyclerView.getChildViewHolder((View) children.next());
                recyclerView.requireAdapter();
                // Group rows are skipped, so only child rows are matched by their group and child
                // positions.
                if (recyclerView.requireAdapter().isGroup(viewHolder.getItemViewType())) {
                  continue;
                }
                recyclerView.requireAdapter();
                pokercc.android.expandablerecyclerview.ExpandableAdapter.ItemPosition itemPosition = recyclerView.getExpandableAdapter().getItemLayoutPosition(viewHolder);
                // A child row of another group, or one with no child index, does not match and the
                // search moves to the next view.
                if (this.groupPosition == itemPosition.groupPosition) {
                  Integer childIndex = itemPosition.childPosition;
                  if (childIndex == null || child != childIndex.intValue()) {
                    continue;
                  }
                  break search;
                }
              }
            }
            viewHolder = null;
          }
          // The matched holder is cast to FilterGroupHolder. For example, with three children of
          // which child 1 is checked and attached, the scan stops at child 1 with enabled false.
          // Children that are not attached are never found and so never count.
          if (viewHolder != null && ((FilterGroupHolder) viewHolder).binding.checkBox.isChecked()) {
            enabled = false;
            break;
          }
        }
      }
      // The group checkbox is looked up again from the same holder, so the enabled state lands on
      // the box that was ticked above.
      if (holder != null) {
        CheckableRowBindingBase base = holder.binding;
        if (base != null) {
          groupCheckBox = base.checkBox;
        }
      }
      if (groupCheckBox != null) {
        groupCheckBox.setEnabled(enabled);
      }
    }
  }
}
