/*
 * Shows a bottom sheet for picking a month and stepping a displayed year. onCreate reads the
 * "month" and "year" arguments. onCreateView gives a MonthAdapter the short and full month names,
 * the current month and this sheet as its callback; it also wires the previous and next arrows and
 * puts the year into tv_year. When the adapter reports a month, onMonthSelected sends it with
 * tv_year's current text to the caller's listener and dismisses the dialog.
 */
package app.filter.sheets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.adapters.MonthAdapter;
import app.ui.clicks.ClickDispatcher2;
import app.ui.clicks.ViewClickDispatcher;
import app.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class MonthYearSheet extends BaseBottomSheetFragment implements MonthAdapter.OnMonthSelectedListener {

    public static final int DEFAULT_INDEX = 0;

    // View cache, emptied when the view is destroyed
    public final LinkedHashMap cache = new LinkedHashMap();

    /**
     * Assigned by the caller; if it is still null when a month is picked, onMonthSelected throws.
     */
    public OnMonthYearSelectedListener listener;

    public String selectedMonth;

    /**
     * Only seeds tv_year. The year reported later is read back from tv_year, so shiftYear changes
     * it without touching this field.
     */
    public String selectedYear;

    public View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requireArguments throws if the sheet has no arguments; a missing key only yields null.
        selectedMonth = requireArguments().getString("month");
        selectedYear = requireArguments().getString("year");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        rootView = inflater.inflate(R.layout.bottom_sheet_select_month_year, container, false);

        String[] months = getResources().getStringArray(R.array.months);
        Intrinsics.checkNotNullExpressionValue(months, "resources.getStringArray(R.array.months)");

        String[] monthsFull = getResources().getStringArray(R.array.months_full);
        Intrinsics.checkNotNullExpressionValue(monthsFull, "resources.getStringArray(R.array.months_full)");

        RecyclerView rvMonths = rootView == null ? null : rootView.findViewById(R.id.rv_months);

        if (rvMonths != null) {
            Context context = requireContext();
            RecyclerView recyclerView = rootView == null ? null : rootView.findViewById(R.id.rv_months);
            Intrinsics.checkNotNull(recyclerView);
            String month = selectedMonth;
            // Throws if no "month" argument was given, since the adapter needs a non-null current
            // month.
            Intrinsics.checkNotNull(month);
            rvMonths.setAdapter(new MonthAdapter(
                    context,
                    months,
                    monthsFull,
                    recyclerView,
                    month,
                    this));
        }

        if (rootView != null) {
            ImageView ivPrev = rootView.findViewById(R.id.iv_previous);
            if (ivPrev != null) {
                ivPrev.setOnClickListener(new ClickDispatcher2(3, this));
            }
        }

        if (rootView != null) {
            ImageView ivNext = rootView.findViewById(R.id.iv_next);
            if (ivNext != null) {
                ivNext.setOnClickListener(new ViewClickDispatcher(4, this));
            }
        }

        TextView tvYear = rootView == null ? null : rootView.findViewById(R.id.tv_year);

        if (tvYear != null) {
            tvYear.setText(selectedYear);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onMonthSelected(String month) {
        selectedMonth = month;

        OnMonthYearSelectedListener onMonthYearSelectedListener;

        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        } else {
            // If tv_year is missing, String.valueOf turns the null text into the string "null",
            // which is then passed on as the year.
            TextView tvYear = rootView == null ? null : rootView.findViewById(R.id.tv_year);
            CharSequence text = tvYear == null ? null : tvYear.getText();

            String year = String.valueOf(text);

            onMonthYearSelectedListener = listener;
            onMonthYearSelectedListener.onSelected(month, year);
        }

        // Dismissed only after the listener has been told, so it receives the choice before the
        // sheet closes.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogThemeWithoutBorder2;
    }

    @Override
    public void clearFindViewByIdCache() {
        cache.clear();
    }

    /**
     * Adds delta to the number shown in tv_year and writes it back: a shown 10 with delta -1
     * becomes 9. Text that is not an integer, including "null" when tv_year is missing, makes
     * parseInt throw NumberFormatException.
     */
    public void shiftYear(int delta) {
        TextView tvYear = rootView == null ? null : rootView.findViewById(R.id.tv_year);
        int year = Integer.parseInt(String.valueOf(tvYear == null ? null : tvYear.getText())) + delta;

        TextView tvYear2 = rootView == null ? null : rootView.findViewById(R.id.tv_year);
        if (tvYear2 != null) {
            tvYear2.setText(String.valueOf(year));
        }
    }

    public interface OnMonthYearSelectedListener {
        void onSelected(String month, String year);
    }

}
