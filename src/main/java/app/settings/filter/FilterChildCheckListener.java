/*
 * Reports a toggled child checkbox to the adapter's listener. It looks up the group at
 * groupPosition in the adapter's filterArray, then passes on the group's value, the child's
 * practice id as text, and the new checked state. Nothing is reported when the group index is out
 * of range.
 */
package app.settings.filter;

import android.widget.CompoundButton;

import com.ralvenia.models.CommonFilterList;
import com.ralvenia.models.CommonFilterSub;

import java.util.ArrayList;

public final class FilterChildCheckListener
  implements CompoundButton.OnCheckedChangeListener
{
  public final int groupPosition;
  public final int childPosition;
  public final FilterAdapter adapter;
  
  public FilterChildCheckListener(FilterAdapter adapter, int groupPosition, int childPosition)
  {
    this.adapter = adapter;
    this.groupPosition = groupPosition;
    this.childPosition = childPosition;
  }
  
  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
    ArrayList<CommonFilterList> filterArray = this.adapter.filterArray;
    // getOrNull yields null for an index outside the list, so a stale position ends the handler
    // quietly instead of throwing.
    CommonFilterList obj = (CommonFilterList) kotlin.collections.CollectionsKt.getOrNull(filterArray, this.groupPosition);
    if (obj != null) {
      String value = obj.getValue();
      CommonFilterList group = (CommonFilterList) kotlin.collections.CollectionsKt.getOrNull(filterArray, this.groupPosition);
      ArrayList<CommonFilterSub> subArray;
      CommonFilterSub data;
      Integer id;
      // Each link in the chain (group, its sub array, the child at childPosition) must be present;
      // any gap leaves id null.
      if (group != null && (subArray = group.getSubArray()) != null
          && (data = (CommonFilterSub) kotlin.collections.CollectionsKt.getOrNull(subArray, this.childPosition)) != null) {
        id = data.getPracticeId();
      } else {
        id = null;
      }
      // String.valueOf on a null Integer gives the text "null", so a missing child is reported as
      // "null" rather than as an empty string.
      String commonFilterSub = String.valueOf(id);
      this.adapter.listener.onFilterChanged(value, commonFilterSub, isChecked);
    }
  }
}
