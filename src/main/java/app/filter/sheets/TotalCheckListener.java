/*
 * Mirrors the total-collection checkbox into its StatTypeSheet. It updates totalShow and the
 * shared selectedCount that the other two check listeners also change, then relabels
 * btn_apply_filter.
 */
package app.filter.sheets;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class TotalCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final StatTypeSheet owner;

    /**
     * The sheet's root view, kept so the apply button can be found on each toggle.
     */
    public final View parent;

    public TotalCheckListener(StatTypeSheet sheet, View view) {
        this.owner = sheet;
        this.parent = view;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        StatTypeSheet sheet = owner;
        View parent = this.parent;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        boolean show;

        // Unchecking subtracts, so after one check and one uncheck the count is back where it
        // started.
        if (button.isChecked()) {
            sheet.selectedCount += 1;
            show = true;
        } else {
            sheet.selectedCount -= 1;
            show = false;
        }

        sheet.totalShow = show;

        Resources resources = sheet.getResources();
        String apply = resources.getString(R.string.apply);
        int count = sheet.selectedCount;

        ((Button) parent.findViewById(R.id.btn_apply_filter)).setText(apply + " (" + count + ')');
    }
}
