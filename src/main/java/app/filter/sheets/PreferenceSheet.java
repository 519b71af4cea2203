/*
 * Shows a bottom sheet of four radio choices and pre-selects the one whose label equals the
 * "string" argument. The labels are tried in the order practice, provider, region, hygiene, and
 * the first exact match wins; a null or unmatched value makes no check call. Choices are then
 * handled by PreferenceRadioListener, which reports through the listener field.
 */
package app.filter.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.meetaxle.R;

import app.ui.base.BaseBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class PreferenceSheet extends BaseBottomSheetFragment {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned directly by the caller; PreferenceRadioListener throws if it is still null when a
     * choice is made.
     */
    public OnPreferenceSelectedListener listener;

    // View cache, emptied when the view is destroyed
    public final LinkedHashMap cache = new LinkedHashMap();

    public String selectedValue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedValue = requireArguments().getString("string");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The pre-selection below runs before the change listener is attached, so it neither
        // reports a value nor dismisses the sheet.
        View rootView = inflater.inflate(R.layout.bottom_sheet_select_preference, container, false);

        // false means case-sensitive; a null selectedValue simply fails every comparison.
        if (StringsKt.equals(selectedValue, getResources().getString(R.string.practice), false)) {
            ((RadioGroup) rootView.findViewById(R.id.RGroup)).check(R.id.rb_practice);
        } else if (StringsKt.equals(selectedValue, getResources().getString(R.string.provider), false)) {
            ((RadioGroup) rootView.findViewById(R.id.RGroup)).check(R.id.rb_provider);
        } else if (StringsKt.equals(selectedValue, getResources().getString(R.string.region), false)) {
            ((RadioGroup) rootView.findViewById(R.id.RGroup)).check(R.id.rb_region);
        } else if (StringsKt.equals(selectedValue, getResources().getString(R.string.hygiene), false)) {
            ((RadioGroup) rootView.findViewById(R.id.RGroup)).check(R.id.rb_hygiene);
        }

        ((RadioGroup) rootView.findViewById(R.id.RGroup)).setOnCheckedChangeListener(new PreferenceRadioListener(this));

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

    public interface OnPreferenceSelectedListener {
        void onPreferenceSelected(String value);
    }

}
