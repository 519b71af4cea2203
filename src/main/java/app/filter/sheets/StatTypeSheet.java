/*
 * Shows a bottom sheet of three checkboxes for adjusted production, total collection and treatment
 * acceptance. onCreate reads the three show flags from the arguments. onCreateView attaches one
 * check listener per box and then checks the boxes whose flag is set; those listeners keep the
 * flags and selectedCount current and relabel btn_apply_filter. Arguments come from
 * StatTypeFactory.newInstance or from setFilterData on an instance from getInstance, and the
 * caller supplies an OnFilterAppliedListener through setOnFilterAppliedListener.
 */
package app.filter.sheets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import com.meetaxle.R;

import app.ui.clicks.ActionClickListener;
import app.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class StatTypeSheet extends BaseBottomSheetFragment {

    public static final int DEFAULT_INDEX = 0;

    public OnFilterAppliedListener listener;

    // View cache, emptied when the view is destroyed
    public final LinkedHashMap cache = new LinkedHashMap();

    /**
     * These flags start from the arguments and are rewritten by the check listeners on every
     * toggle.
     */
    public boolean adjustShow;

    public boolean totalShow;

    public boolean acceptanceShow;

    /**
     * Net count of checks seen by the three listeners; starts at 0 and is not read from the
     * arguments.
     */
    public int selectedCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = requireArguments();
        adjustShow = args.getBoolean("adjustShow");
        totalShow = args.getBoolean("totalShow");
        acceptanceShow = args.getBoolean("acceptanceShow");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.bottom_sheet_select_stat_type, container, false);

        ((CheckBox) rootView.findViewById(R.id.rb_adjusted_production)).setOnCheckedChangeListener(new AdjustedCheckListener(this, rootView));
        ((CheckBox) rootView.findViewById(R.id.rb_total_collection)).setOnCheckedChangeListener(new TotalCheckListener(this, rootView));
        ((CheckBox) rootView.findViewById(R.id.rb_treatment_acceptance)).setOnCheckedChangeListener(new AcceptanceCheckListener(this, rootView));

        // The listeners are already attached, so each setChecked(true) that changes a box fires
        // one and raises selectedCount. With adjustShow and totalShow set and acceptanceShow
        // clear, the count ends at 2 and the button shows the apply string with " (2)". A false
        // flag leaves its box as it is rather than unchecking it.
        if (adjustShow) {
            ((CheckBox) rootView.findViewById(R.id.rb_adjusted_production)).setChecked(true);
        }

        if (totalShow) {
            ((CheckBox) rootView.findViewById(R.id.rb_total_collection)).setChecked(true);
        }

        if (acceptanceShow) {
            ((CheckBox) rootView.findViewById(R.id.rb_treatment_acceptance)).setChecked(true);
        }

        ((Button) rootView.findViewById(R.id.btn_apply_filter)).setOnClickListener(new ActionClickListener(4, this));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public void clearFindViewByIdCache() {
        cache.clear();
    }

    // The financial stats screen opens the sheet in three steps: instance, flags, listener.
    public static StatTypeSheet getInstance(Object host) {
        // The sheet has no arguments yet; setFilterData must run before onCreate, since onCreate
        // calls requireArguments.
        return new StatTypeSheet();
    }

    public void setFilterData(boolean adjustedProduction, boolean totalCollection, boolean treatmentAcceptance) {
        // Borrows the bundle of a sheet built by the factory, so both routes use the same keys.
        setArguments(StatTypeFactory.newInstance(adjustedProduction, totalCollection, treatmentAcceptance).getArguments());
    }

    public void setOnFilterAppliedListener(OnFilterAppliedListener listener) {
        this.listener = listener;
    }

    public static final class StatTypeFactory {

        public static StatTypeSheet newInstance(boolean adjustedProduction, boolean totalCollection, boolean treatmentAcceptance) {
            StatTypeSheet statTypeFilterBottomSheet = new StatTypeSheet();

            Bundle args = new Bundle();
            args.putBoolean("adjustShow", adjustedProduction);
            args.putBoolean("totalShow", totalCollection);
            args.putBoolean("acceptanceShow", treatmentAcceptance);
            statTypeFilterBottomSheet.setArguments(args);

            return statTypeFilterBottomSheet;
        }

    }

    public interface OnFilterAppliedListener {
        void onFilterApplied(boolean adjustedProduction, boolean totalCollection, boolean treatmentAcceptance);
    }

}
