/*
 * Handles clicks for two FilterBottomSheet controls, chosen by actionId: 0 opens the date-range
 * picker and any other value applies the filters. The date path starts SelectDateRangeActivity
 * through the sheet's dateRangeLauncher, and the result comes back to onFilterResult with
 * dateRequestCode. The apply path sends the sheet's current selections to its listener and then
 * dismisses the dialog.
 */
package app.filter.sheets;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.log.ViewUtils;
import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.meetaxle.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class FilterSheetClickListener implements View.OnClickListener {
    public final int actionId;
    public final FilterBottomSheet sheet;

    public FilterSheetClickListener(FilterBottomSheet filterBottomSheet, int i10) {
        this.actionId = i10;
        this.sheet = filterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.actionId;
        FilterBottomSheet filterBottomSheet = this.sheet;
        switch (i10) {
            case 0:
                int i11 = FilterBottomSheet.REQUEST_CODE_BASE;
                Intrinsics.checkNotNullParameter(filterBottomSheet, "this$0");
                Intent intent = new Intent(filterBottomSheet.requireActivity(), (Class<?>) SelectDateRangeActivity.class);
                // Look up the date range value through the sheet's view cache
                LinkedHashMap viewCache = filterBottomSheet.viewCache;
                View dateRangeValue = (View) viewCache.get(R.id.tv_date_range_filter_value);
                // On a cache miss the view is found under getView() and cached for later clicks.
                // The sheet empties this cache when its view is destroyed.
                if (dateRangeValue == null) {
                    View rootView = filterBottomSheet.getView();
                    if (rootView != null) {
                        dateRangeValue = rootView.findViewById(R.id.tv_date_range_filter_value);
                        if (dateRangeValue != null) {
                            viewCache.put(R.id.tv_date_range_filter_value, dateRangeValue);
                        }
                    }
                }
                // An empty label means no range is shown, so the picker gets an empty
                // "selected_date". Otherwise it gets the full comma-joined selectedDateRange
                // rather than the formatted label text.
                if (((TextView) dateRangeValue).getText().equals("")) {
                    intent.putExtra("selected_date", "");
                } else {
                    intent.putExtra("selected_date", filterBottomSheet.selectedDateRange);
                }
                intent.putExtra("isSingleSelection", false);
                filterBottomSheet.dateRangeLauncher.launch(intent);
                // Called right after launch, so the picker slides up while the current screen
                // stays in place.
                filterBottomSheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            default:
                int i12 = FilterBottomSheet.REQUEST_CODE_BASE;
                Intrinsics.checkNotNullParameter(filterBottomSheet, "this$0");
                ViewUtils.log("isAllRegions", String.valueOf(filterBottomSheet.allRegions));
                ViewUtils.log("isAllPractices", String.valueOf(filterBottomSheet.allPractices));
                FilterBottomSheet.FilterApplyListener filterApplyListener = filterBottomSheet.listener;
                if (filterApplyListener != null) {
                    // removeSuffix drops one trailing comma, so "a,b," becomes "a,b", and an empty
                    // string stays empty.
                    filterApplyListener.onFilterApplied(StringsKt.removeSuffix(filterBottomSheet.regionIds, ","), StringsKt.removeSuffix(filterBottomSheet.practiceIds, ","), filterBottomSheet.selectedDateRange, filterBottomSheet.allRegions, filterBottomSheet.allPractices);
                    Dialog dialog = filterBottomSheet.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                // Reached only when listener was never assigned on the sheet.
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
        }
    }
}
