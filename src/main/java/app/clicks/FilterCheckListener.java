/*
 * Handles check changes for checkbox rows in four adapter kinds. It picks the branch from
 * switchType and casts owner to the matching adapter, so the two must agree or the cast fails.
 * Mode 0 updates FilterAdapter's running selectedCount, caps it, and mirrors the change into
 * HygieneFilterSheet.selectedTitles before notifying its listener. Modes 1 and 2 keep a single
 * checked row per list, recorded in the static ScheduleFragment.selectedPracticePosition or
 * CommlogActivity.sortIndex, with -1 for none. Any other mode forwards the row's value to the
 * settings FilterAdapter's listener.
 */
package app.clicks;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.models.CommonFilterList;
import com.ralvenia.models.FilterModelForSchedulePractice;
import com.ralvenia.models.Filters;
import com.ralvenia.views.homeDashboard.patient.view.commlog.view.CommlogActivity;

import app.adapter.SortPracticeAdapter;
import app.chat.PracticeFilterAdapter;
import kotlin.collections.CollectionsKt;
import app.log.ViewUtils;
import app.schedule.ScheduleFragment;
import app.filter.sheets.HygieneFilterSheet;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final RecyclerView.Adapter owner;
    public final int position;
    public final int switchType;

    /**
     * Always sets mode 3, which falls into the default branch that casts owner to the settings
     * FilterAdapter.
     */
    public FilterCheckListener(int pos, app.settings.filter.FilterAdapter this_CommonFilterAdapter) {
        this.switchType = 3;
        this.position = pos;
        this.owner = this_CommonFilterAdapter;
    }

    /**
     * Modes 0, 1 and 2 pick their own branches. Any other value reaches the default branch and
     * casts the adapter to the settings FilterAdapter.
     */
    public FilterCheckListener(RecyclerView.Adapter adapter, int pos, int i) {
        this.switchType = i;
        this.owner = adapter;
        this.position = pos;
    }
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        switch(this.switchType) {
            case 0:
                FilterAdapter this_FilterAdapter = (FilterAdapter) this.owner;
                int pos = this.position;
                Intrinsics.checkNotNullParameter(this_FilterAdapter, "this$0");
                // The count is changed first so the limit check below sees the new state.
                if (checked) {
                    this_FilterAdapter.selectedCount += 1;
                } else if (!checked) {
                    this_FilterAdapter.selectedCount -= 1;
                }

                // At most four filters can be selected at once
                if (this_FilterAdapter.selectedCount >= 5) {
                    if(compoundButton!=null)
                        compoundButton.setChecked(false);
                    this_FilterAdapter.selectedCount--;
                } else {
                    ArrayList<Filters> dashList = this_FilterAdapter.filters;
                    if (checked) {
                        HygieneFilterSheet.selectedTitles.add(dashList.get(pos).getTitle());
                    } else {
                        HygieneFilterSheet.selectedTitles.remove(dashList.get(pos).getTitle());
                    }

                    // Called only for changes that stayed within the limit, after selectedTitles
                    // has been updated.
                    this_FilterAdapter.listener.onFiltersChanged();
                }
                return;

            case 1:
                PracticeFilterAdapter this_PracticeFilterAdapter = (PracticeFilterAdapter) this.owner;
                int pos1 = this.position;
                Intrinsics.checkNotNullParameter(this_PracticeFilterAdapter, "this$0");
                ArrayList<FilterModelForSchedulePractice> list1 = this_PracticeFilterAdapter.practices;
                // Example: with row 2 stored and row 5 checked, row 2 is unchecked, row 5 is
                // checked and 5 is stored. The list is redrawn after each change.
                if (checked) {
                    int index = ScheduleFragment.selectedPracticePosition;
                    if (index != -1) {
                        list1.get(index).setChecked(false);
                        this_PracticeFilterAdapter.notifyDataSetChanged();
                    }

                    list1.get(pos1).setChecked(true);
                    this_PracticeFilterAdapter.notifyDataSetChanged();
                    ScheduleFragment.selectedPracticePosition = pos1;
                } else {
                    // Unchecking clears whichever row is stored, not necessarily pos1, and resets
                    // the stored index to -1.
                    list1.get(ScheduleFragment.selectedPracticePosition).setChecked(false);
                    this_PracticeFilterAdapter.notifyDataSetChanged();
                    ScheduleFragment.selectedPracticePosition = -1;
                }
                return;

            case 2:

                SortPracticeAdapter this_SortPracticeAdapter = (SortPracticeAdapter) this.owner;
                int pos2 = this.position;
                Intrinsics.checkNotNullParameter(this_SortPracticeAdapter, "this$0");
                ArrayList<FilterModelForSchedulePractice> list2 = this_SortPracticeAdapter.practiceList;
                // Same single-choice rule as mode 1, tracked through CommlogActivity.sortIndex
                // instead.
                if (checked) {
                    int index = CommlogActivity.sortIndex;
                    if (index != -1) {
                        list2.get(index).setChecked(false);
                        this_SortPracticeAdapter.notifyDataSetChanged();
                    }

                    list2.get(pos2).setChecked(true);
                    this_SortPracticeAdapter.notifyDataSetChanged();
                    CommlogActivity.sortIndex = pos2;
                } else {
                    list2.get(CommlogActivity.sortIndex).setChecked(false);
                    this_SortPracticeAdapter.notifyDataSetChanged();
                    CommlogActivity.sortIndex = -1;
                }
                return;

            default:

                app.settings.filter.FilterAdapter this_CommonFilterAdapter = (app.settings.filter.FilterAdapter) this.owner;
                int pos3 = this.position;
                int i = app.settings.filter.FilterAdapter.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(this_CommonFilterAdapter, "this$0");
                ViewUtils.logDebug("POSSIO", String.valueOf(pos3));
                // getOrNull yields null for a position outside the list, and then nothing is
                // forwarded.
                CommonFilterList commonFilterList = (CommonFilterList) CollectionsKt.getOrNull(this_CommonFilterAdapter.filterArray, pos3);
                if (commonFilterList != null) {
                    String value = commonFilterList.getValue();
                    // The second argument is always an empty string. The third passes the new
                    // checked state.
                    this_CommonFilterAdapter.listener.onFilterChecked(value, "", checked);
                }
                return;
        }
    }
}
