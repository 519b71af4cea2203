/*
 * Turns a radio choice in PreferenceSheet into a callback and closes the sheet. The checked id is
 * matched against the four preference buttons, the matching label is looked up in the sheet's
 * resources, and that text goes to the sheet's OnPreferenceSelectedListener. The dialog is
 * dismissed whatever the id, so a cleared group or an id outside the four closes the sheet without
 * reporting anything.
 */
package app.filter.sheets;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceRadioListener implements RadioGroup.OnCheckedChangeListener {

    public final PreferenceSheet owner;

    public PreferenceRadioListener(PreferenceSheet sheet) {
        this.owner = sheet;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        PreferenceSheet sheet = owner;
        Intrinsics.checkNotNullParameter(sheet, "this$0");

        String selectedValue;

        PreferenceSheet.OnPreferenceSelectedListener onPreferenceSelectedListener;

        // -1 is RadioGroup's value for no checked button; it skips the callback but still reaches
        // the dismiss below.
        if (checkedId != -1) {
            switch (checkedId) {
                case R.id.rb_hygiene:
                    // The listener is a plain field on the sheet; if the caller never set it,
                    // picking a button throws here instead of reporting.
                    onPreferenceSelectedListener = sheet.listener;
                    if (onPreferenceSelectedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    // The value sent is the localized label, the same text PreferenceSheet
                    // compares against. Passing it back in as the "string" argument pre-selects
                    // this button next time.
                    selectedValue = sheet.getResources().getString(R.string.hygiene);
                    Intrinsics.checkNotNullExpressionValue(selectedValue, "resources.getString(R.string.hygiene)");
                    onPreferenceSelectedListener.onPreferenceSelected(selectedValue);
                    break;
                case R.id.rb_practice:
                    onPreferenceSelectedListener = sheet.listener;
                    if (onPreferenceSelectedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    selectedValue = sheet.getResources().getString(R.string.practice);
                    Intrinsics.checkNotNullExpressionValue(selectedValue, "resources.getString(R.string.practice)");
                    onPreferenceSelectedListener.onPreferenceSelected(selectedValue);
                    break;
                case R.id.rb_provider:
                    onPreferenceSelectedListener = sheet.listener;
                    if (onPreferenceSelectedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    selectedValue = sheet.getResources().getString(R.string.provider);
                    Intrinsics.checkNotNullExpressionValue(selectedValue, "resources.getString(R.string.provider)");
                    onPreferenceSelectedListener.onPreferenceSelected(selectedValue);
                    break;
                case R.id.rb_region:
                    onPreferenceSelectedListener = sheet.listener;
                    if (onPreferenceSelectedListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    selectedValue = sheet.getResources().getString(R.string.region);
                    Intrinsics.checkNotNullExpressionValue(selectedValue, "resources.getString(R.string.region)");
                    onPreferenceSelectedListener.onPreferenceSelected(selectedValue);
                    break;
            }
        }

        // Runs after any callback, so the listener gets the value before the sheet closes.
        Dialog dialog = sheet.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
