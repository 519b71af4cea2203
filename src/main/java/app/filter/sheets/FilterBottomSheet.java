/*
 * A bottom sheet that lets the user pick region, practice and date-range filters, then hands the
 * chosen values back through FilterApplyListener. The region and practice selections live in
 * static lists on AnalyticsFragment. onCreateView snapshots those lists so a cancel can restore
 * them, then fills the labels through updateRegionsFilterText and updatePracticesFilterText. Each
 * of the three activity-result launchers forwards its result to onFilterResult, which refreshes
 * the matching label and the clear-all view. The apply button, handled in
 * FilterSheetClickListener, sends regionIds, practiceIds, selectedDateRange and the two all-flags
 * to listener.
 */
package app.filter.sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.log.ViewUtils;
import app.network.AppConstants;
import com.meetaxle.R;
import app.analytics3.AnalyticsFragment;
import kotlin.jvm.internal.Intrinsics;
import app.callchat.SnackbarHelper;
import app.ui.base.BaseBottomSheetFragment;
import app.ui.clicks.ActionClickListener;
import app.ui.clicks.ClickDispatcher;
import app.ui.clicks.ViewClickDispatcher;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class FilterBottomSheet extends BaseBottomSheetFragment {
    public static final int REQUEST_CODE_BASE = 0;

    /**
     * Label text for the range from SnackbarHelper.getDateRange(4): two "MMM d" dates joined by "
     * - ". updateClearAllVisibility treats a date label equal to this text as the default.
     */
    public final String defaultDateRangeText;
    /**
     * Codes 2, 3 and 4 tag the three launchers. onFilterResult handles a result only when the
     * returned result code equals the same number, so an ordinary RESULT_OK from the picker is
     * ignored.
     */
    public final int dateRequestCode;
    public final int practicesRequestCode;
    public final int regionsRequestCode;

    /**
     * Set true by updateRegionsFilterText only when at least one region model exists and every one
     * is checked. It is sent to the listener on apply.
     */
    public boolean allRegions = false;

    /**
     * Follows the same rule as allRegions, but for practiceFilterModels.
     */
    public boolean allPractices = false;
    /**
     * Read from the "isCompareProvider" argument in onCreate. When true, the date-range controls
     * are hidden.
     */
    public boolean isCompareProvider = false;
    /**
     * Holds the comma-split result of getDateRange(4). Only entries 0 and 1 are read, so that
     * string must contain at least two comma-separated yyyy-MM-dd values or the constructor
     * throws.
     */
    public final List<String> dateRangeParts;
    /**
     * Maps view ids to views found under getView(). FilterSheetClickListener fills it lazily, and
     * onDestroyView empties it.
     */
    public final LinkedHashMap viewCache = new LinkedHashMap<>();

    /**
     * Holds the comma-joined names of the checked regions, each followed by a comma, for example
     * "A,B,". It is empty when none are checked, and the trailing comma is stripped on apply.
     */
    public String regionIds = "";

    /**
     * Holds the comma-joined ids of the checked practices, each followed by a comma. It is empty
     * when none are checked.
     */
    public String practiceIds = "";

    /**
     * Holds the full comma-joined date range that is sent on apply and handed to the date picker.
     * onCreateView overwrites it from dateFilterType, and a date result overwrites it with the
     * "fullDate" extra.
     */
    public String selectedDateRange = "";

    /**
     * Set in onCreateView. The label updaters tolerate null here, but onFilterResult and
     * onCreateView null-check it before calling updateClearAllVisibility.
     */
    public View rootView;
    /**
     * Must be assigned before apply is tapped; if it is still null, the apply click throws.
     */
    public FilterApplyListener listener;
    public final ActivityResultLauncher<Intent> regionsLauncher;
    public final ActivityResultLauncher<Intent> practicesLauncher;
    public final ActivityResultLauncher<Intent> dateRangeLauncher;

    public FilterBottomSheet() {
        String downloadRoot = AppConstants.downloadRoot;
        // The first two comma parts are reformatted from yyyy-MM-dd to "MMM d" to build
        // defaultDateRangeText.
        this.dateRangeParts = StringsKt.split(SnackbarHelper.getDateRange(4), new String[]{","}, false, 0);
        this.defaultDateRangeText = SnackbarHelper.formatDate("yyyy-MM-dd", "MMM d", this.dateRangeParts.get(0)) + " - " + SnackbarHelper.formatDate("yyyy-MM-dd", "MMM d", this.dateRangeParts.get(1));
        this.practicesRequestCode = 3;
        this.regionsRequestCode = 4;
        this.dateRequestCode = 2;

        // The launchers are registered in the constructor because AndroidX only allows
        // registerForActivityResult before the fragment is created. Each callback passes its own
        // request code so onFilterResult can tell the three results apart.
        ActivityResultContracts.StartActivityForResult regionDetailContract = new ActivityResultContracts.StartActivityForResult();
        regionsLauncher = registerForActivityResult(regionDetailContract, activityResult -> {
            onFilterResult(regionsRequestCode, activityResult);
        });

        ActivityResultContracts.StartActivityForResult contract1 = new ActivityResultContracts.StartActivityForResult();
        practicesLauncher = registerForActivityResult(contract1, activityResult -> {
            onFilterResult(practicesRequestCode, activityResult);
        });

        ActivityResultContracts.StartActivityForResult contract2 = new ActivityResultContracts.StartActivityForResult();
        dateRangeLauncher = registerForActivityResult(contract2, activityResult -> {
            onFilterResult(dateRequestCode, activityResult);
        });
    }

    /**
     * A branch runs only when both the request code and the result code equal the same launcher
     * code and an Intent is attached; anything else returns without touching the UI. Practice and
     * region results carry nothing that is read here, so their labels are rebuilt from the shared
     * AnalyticsFragment lists. A date result carries its values in extras.
     */
    public final void onFilterResult(int requestCode, ActivityResult result) {
        ViewUtils.log("Status Codes", "Request Code: " + requestCode + ", Result Code: " + result.getResultCode());

        boolean isPracticeResult = (requestCode == practicesRequestCode && result.getResultCode() == practicesRequestCode && result.getData() != null);
        if (isPracticeResult) {
            updatePracticesFilterText();
        } else {
            boolean isRegionResult = (requestCode == regionsRequestCode && result.getResultCode() == regionsRequestCode && result.getData() != null);
            if (isRegionResult) {
                updateRegionsFilterText();
            } else {
                boolean isDateResult = (requestCode == dateRequestCode && result.getResultCode() == dateRequestCode && result.getData() != null);
                if (!isDateResult) {
                    return;
                }
                // "selected_date" becomes the label text and "fullDate" becomes selectedDateRange.
                // If either extra is missing, the null check throws.
                Intent data = result.getData();
                String stringExtra = data != null ? data.getStringExtra("selected_date") : null;
                Intrinsics.checkNotNull(stringExtra);
                String stringExtra2 = data.getStringExtra("fullDate");
                Intrinsics.checkNotNull(stringExtra2);
                this.selectedDateRange = stringExtra2;
                View rootView = this.rootView;
                TextView textView = rootView != null ? (TextView) rootView.findViewById(R.id.tv_date_range_filter_value) : null;
                if (textView != null) {
                    textView.setText(stringExtra);
                }
            }
        }

        // This point is reached only after one of the three branches ran, and it throws if
        // onCreateView has not yet set rootView.
        View rootView2 = this.rootView;
        Intrinsics.checkNotNull(rootView2);
        updateClearAllVisibility(rootView2);
    }

    /**
     * Rebuilds practiceIds, allPractices and both practice labels from
     * AnalyticsFragment.practiceFilterModels. The checked count picks the display: zero blanks
     * both labels, all shows R.string.all, and anything else shows the first checked name plus "
     * +N" for the rest. Example: five models with A, B and C checked give the value label "A", the
     * count label " +2" and practiceIds "idA,idB,idC,".
     */
    @SuppressLint({"SetTextI18n"})
    public final void updatePracticesFilterText() {
        TextView textViews;
        StringBuilder sb2 = new StringBuilder();
        StringBuilder sb3 = new StringBuilder();

        int size = AnalyticsFragment.practiceFilterModels.size();
        int i10 = 0;

        for (int i11 = 0; i11 < size; i11++) {
            boolean isChecked = AnalyticsFragment.practiceFilterModels.get(i11).isChecked();
            if (isChecked) {
                i10++;
                sb2.append(AnalyticsFragment.practiceFilterModels.get(i11).getId());
                sb2.append(",");
                sb3.append(AnalyticsFragment.practiceFilterModels.get(i11).getName());
                sb3.append(",");
            }
        }

        String str = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(str, "stringBuilder.toString()");
        this.practiceIds = str;

        // Zero is tested first, so an empty model list counts as none selected rather than all
        // selected.
        if (i10 == 0) {
            View view = this.rootView;
            textViews = view != null ? (TextView) view.findViewById(R.id.tv_practices_filter_value) : null;
            if (textViews != null) {
                textViews.setText("");
            }
            View view2 = this.rootView;
            textViews = view2 != null ? (TextView) view2.findViewById(R.id.tv_practices_filter_count) : null;
            if (textViews != null) {
                textViews.setText("");
            }
            allPractices = false;
        } else if (i10 == AnalyticsFragment.practiceFilterModels.size()) {
            allPractices = true;

            View view = this.rootView;
            textViews = view != null ? (TextView) view.findViewById(R.id.tv_practices_filter_value) : null;
            if (textViews != null) {
                textViews.setText(getResources().getString(R.string.all));
            }
            View view1 = this.rootView;
            textViews = view1 != null ? (TextView) view1.findViewById(R.id.tv_practices_filter_count) : null;
            if (textViews != null) {
                textViews.setText("");
            }

        } else {
            allPractices = false;
            String str2 = sb3.toString();
            Intrinsics.checkNotNullExpressionValue(str2, "stringBuilderForName.toString()");

            // The names string ends with a comma, so the split yields a trailing empty entry.
            // Index 0 is still the first checked name, because at least one model is checked in
            // this branch.
            List<String> strings = StringsKt.split(str2, new String[]{","}, false, 0);
            if (i10 > 1) {
                View view = this.rootView;
                textViews = view != null ? (TextView) view.findViewById(R.id.tv_practices_filter_value) : null;
                if (textViews != null) {
                    textViews.setText((CharSequence)strings.get(0));
                }
                View view2 = this.rootView;
                textViews = view2 != null ? (TextView) view2.findViewById(R.id.tv_practices_filter_count) : null;
                if (textViews != null) {
                    textViews.setText(" +" + (i10 - 1));
                }
            } else {
                View view = this.rootView;
                textViews = view != null ? (TextView) view.findViewById(R.id.tv_practices_filter_value) : null;
                if (textViews != null) {
                    textViews.setText((CharSequence)strings.get(0));
                }
                View view3 = this.rootView;
                textViews = view3 != null ? (TextView) view3.findViewById(R.id.tv_practices_filter_count) : null;
                if (textViews != null) {
                    textViews.setText("");
                }
            }
        }
    }

    /**
     * Applies the same display rules as updatePracticesFilterText to
     * AnalyticsFragment.filterModels and the region labels. Here regionIds is built from the
     * checked models' names, and it is also the string split to get the first name for the label.
     */
    @SuppressLint({"SetTextI18n"})
    public final void updateRegionsFilterText() {
        TextView textViews;
        StringBuilder sb2 = new StringBuilder();
        int size = AnalyticsFragment.filterModels.size();
        int i10 = 0;

        for (int i11 = 0; i11 < size; i11++) {
            boolean isChecked = AnalyticsFragment.filterModels.get(i11).isChecked();
            if (isChecked) {
                i10++;
                sb2.append(AnalyticsFragment.filterModels.get(i11).getName());
                sb2.append(",");
            }
        }

        String str = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(str, "stringBuilder.toString()");
        this.regionIds = str;

        if (i10 == 0) {
            View view = this.rootView;
            textViews = view != null ? (TextView) view.findViewById(R.id.tv_regions_filter_value) : null;
            if (textViews != null) {
                textViews.setText("");
            }
            View view2 = this.rootView;
            textViews = view2 != null ? (TextView) view2.findViewById(R.id.tv_regions_filter_count) : null;
            if (textViews != null) {
                textViews.setText("");
            }
            allRegions = false;
        } else if (i10 == AnalyticsFragment.filterModels.size()) {
            allRegions = true;
            View view = this.rootView;
            textViews = view != null ? (TextView) view.findViewById(R.id.tv_regions_filter_value) : null;
            if (textViews != null) {
                textViews.setText(getResources().getString(R.string.all));
            }
            View view2 = this.rootView;
            textViews = view2 != null ? (TextView) view2.findViewById(R.id.tv_regions_filter_count) : null;
            if (textViews != null) {
                textViews.setText("");
            }
        } else {
            allRegions = false;
            List<String> strings = StringsKt.split(regionIds, new String[]{","}, false, 0);
            if (i10 > 1) {
                View view = this.rootView;
                textViews = view != null ? (TextView) view.findViewById(R.id.tv_regions_filter_value) : null;
                if (textViews != null) {
                    textViews.setText((CharSequence)strings.get(0));
                }
                View view2 = this.rootView;
                textViews = view2 != null ? (TextView) view2.findViewById(R.id.tv_regions_filter_count) : null;
                if (textViews != null) {
                    textViews.setText(" +" + (i10 - 1));
                }
            } else {
                View view = this.rootView;
                textViews = view != null ? (TextView) view.findViewById(R.id.tv_regions_filter_value) : null;
                if (textViews != null) {
                    textViews.setText((CharSequence)strings.get(0));
                }
                View view2 = this.rootView;
                textViews = view2 != null ? (TextView) view2.findViewById(R.id.tv_regions_filter_count) : null;
                if (textViews != null) {
                    textViews.setText("");
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the sheet was created without an arguments bundle. A missing
        // "isCompareProvider" key reads as false.
        Bundle arguments = requireArguments();
        isCompareProvider = arguments.getBoolean("isCompareProvider");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The view is inflated with attachToRoot false because the fragment attaches the returned
        // view itself.
        rootView = inflater.inflate(R.layout.bottom_sheet_select_filter, container, false);

        // Copies used to restore the selections if the sheet is cancelled
        ArrayList list1 = new ArrayList<>();
        ArrayList currentRegion = AnalyticsFragment.filterModels;
        list1.addAll(currentRegion);
        ArrayList list2 = new ArrayList<>();
        ArrayList currentPractice = AnalyticsFragment.practiceFilterModels;
        list2.addAll(currentPractice);

        // The labels are filled after the snapshot, and the updaters only read the lists. They
        // also reset regionIds, practiceIds and both all-flags from the current model state.
        updateRegionsFilterText();
        updatePracticesFilterText();

        // selectedDateRange is reset from AnalyticsFragment.dateFilterType each time the view is
        // created, so a picker choice made in an earlier showing is not kept.
        String dateFilterText = SnackbarHelper.getDateRange(AnalyticsFragment.dateFilterType);
        selectedDateRange = dateFilterText;
        ViewUtils.log("SPLIT_DATE_BOTTOM_SHEET", dateFilterText);
        // When the range is empty, the label keeps its layout text. Otherwise parts 0 and 1 are
        // reformatted and joined with " - ", the same shape as defaultDateRangeText, so
        // updateClearAllVisibility can compare the two.
        List<String> dateparts = StringsKt.split(selectedDateRange, new String[]{","}, false, 0);
        if (!Intrinsics.areEqual(selectedDateRange, "")) {
            View view = rootView;
            TextView textViewValue = view != null ? (TextView) view.findViewById(R.id.tv_date_range_filter_value) : null;

            if (textViewValue != null) {
                textViewValue.setText(SnackbarHelper.formatDate("yyyy-MM-dd", "MMM d", dateparts.get(0)) + " - " + SnackbarHelper.formatDate("yyyy-MM-dd", "MMM d", dateparts.get(1)));
            }
        }
        View view = rootView;
        TextView textViewValue = view != null ? (TextView) view.findViewById(R.id.tv_date_range_filter_value) : null;
        CharSequence filterText = textViewValue != null ? textViewValue.getText() : null;

        String.valueOf(filterText);
        View root = rootView;
        Intrinsics.checkNotNull(root);
        // Called only after all three labels are set, because it compares their text.
        updateClearAllVisibility(root);

        View view2 = rootView;
        // The date radio opens the picker through FilterSheetClickListener action 0, and the apply
        // button below uses action 1.
        RadioButton radioDate = view2 != null ? (RadioButton) view2.findViewById(R.id.rb_date_range) : null;
        if (radioDate != null) {
            radioDate.setOnClickListener(new FilterSheetClickListener(this, 0));
        }

        View view3 = rootView;
        RadioButton radioPractices = view3 != null ? (RadioButton) view3.findViewById(R.id.rb_practices) : null;
        if (radioPractices != null) {
            radioPractices.setOnClickListener(new ViewClickDispatcher(3, this));
        }

        View view4 = rootView;
        RadioButton radioRegions = view4 != null ? (RadioButton) view4.findViewById(R.id.rb_message_type) : null;
        if (radioRegions != null) {
            radioRegions.setOnClickListener(new ActionClickListener(2, this));
        }

        View view5 = rootView;
        TextView textViewValue2 = view5 != null ? (TextView) view5.findViewById(R.id.tv_clear_all) : null;

        if (textViewValue2 != null) {
            textViewValue2.setOnClickListener(new ClickDispatcher(2, this));
        }

        View view6 = rootView;
        Button btnApply = view6 != null ? (Button) view6.findViewById(R.id.btn_apply_filter) : null;
        if (btnApply != null) {
            btnApply.setOnClickListener(new FilterSheetClickListener(this, 1));
        }

        // Cancelling the dialog puts the snapshots back. Apply calls dismiss(), which does not
        // fire the cancel listener, so applied selections stay. If getDialog() returns null, no
        // restore is installed.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnCancelListener(new RestoreFiltersOnCancelListener(list1, list2));
        }

        // In compare-provider mode the date radio, view_date and the date label are hidden;
        // otherwise all three are shown explicitly.
        if (isCompareProvider) {
            View view7 = rootView;
            View dateRangeFilter = view7 != null ? (RadioButton) view7.findViewById(R.id.rb_date_range) : null;
            if (dateRangeFilter != null) {
                ViewUtils.hide(dateRangeFilter);
            }
            View rootView1 = rootView;
            View dateView = rootView1 != null ? rootView1.findViewById(R.id.view_date) : null;
            if (dateView != null) {
                ViewUtils.hide(dateView);
            }
            View rootView2 = rootView;
            View dateRangeFilterValue = rootView2 != null ? (TextView) rootView2.findViewById(R.id.tv_date_range_filter_value) : null;
            if (dateRangeFilterValue != null) {
                ViewUtils.hide(dateRangeFilterValue);
            }
        } else {
            View rootView4 = rootView;
            View dateRangeFilter = rootView4 != null ? (RadioButton) rootView4.findViewById(R.id.rb_date_range) : null;
            if (dateRangeFilter != null) {
                ViewUtils.show(dateRangeFilter);
            }
            View rootView5 = rootView;
            View dateView = rootView5 != null ? rootView5.findViewById(R.id.view_date) : null;
            if (dateView != null) {
                ViewUtils.show(dateView);
            }
            View rootView6 = rootView;
            View dateRangeFilterValue = rootView6 != null ? (TextView) rootView6.findViewById(R.id.tv_date_range_filter_value) : null;
            if (dateRangeFilterValue != null) {
                ViewUtils.show(dateRangeFilterValue);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache stops FilterSheetClickListener from reusing views of the destroyed
        // hierarchy when the view is created again.
        clearViewCache();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    /**
     * Clear all is hidden only when both list labels read R.string.all and the date label equals
     * defaultDateRangeText. All three labels and tv_clear_all must exist in the view.
     */
    public final void updateClearAllVisibility(View view) {
        String value1 = ((TextView) view.findViewById(R.id.tv_practices_filter_value)).getText().toString();
        String value2 = ((TextView) view.findViewById(R.id.tv_regions_filter_value)).getText().toString();
        String dateValue = ((TextView) view.findViewById(R.id.tv_date_range_filter_value)).getText().toString();

        String allText = view.getResources().getString(R.string.all);
        // Example: region and practice labels both reading the R.string.all text, plus a date
        // label equal to defaultDateRangeText, hide the view. A single checked practice, or a
        // blank list label, shows it.
        boolean isAll = Intrinsics.areEqual(value1, allText) && Intrinsics.areEqual(value2, allText) && Intrinsics.areEqual(dateValue, defaultDateRangeText);
        if (isAll) {
            TextView tvClearAll = view.findViewById(R.id.tv_clear_all);
            Intrinsics.checkNotNullExpressionValue(tvClearAll, "view.tv_clear_all");
            ViewUtils.hide(tvClearAll);
        } else {
            TextView tvClearAll = view.findViewById(R.id.tv_clear_all);
            Intrinsics.checkNotNullExpressionValue(tvClearAll, "view.tv_clear_all");
            ViewUtils.show(tvClearAll);
        }
    }

    /**
     * Receives the region names and practice ids with their trailing commas removed, the full
     * comma-joined date range, and whether every region and every practice was checked.
     */
    public interface FilterApplyListener {
        void onFilterApplied(String regions, String practices, String dateRange, boolean allRegions, boolean allPractices);
    }
}
