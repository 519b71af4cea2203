/*
 * Mirrors the treatment-acceptance checkbox into its StatTypeSheet. A check adds one to the
 * sheet's shared selectedCount and an uncheck subtracts one; acceptanceShow then takes the new
 * state and the apply button is relabelled. The other two check listeners move the same counter,
 * so the label shows the net count over all three boxes.
 */
package app.filter.sheets;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class AcceptanceCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final StatTypeSheet owner;

    public final View view;

    public AcceptanceCheckListener(StatTypeSheet sheet, View view) {
        this.owner = sheet;
        this.view = view;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        StatTypeSheet sheet = owner;
        View parent = this.view;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        boolean show;

        if (button.isChecked()) {
            sheet.selectedCount += 1;
            show = true;
        } else {
            sheet.selectedCount -= 1;
            show = false;
        }

        sheet.acceptanceShow = show;

        Resources resources = sheet.getResources();
        String apply = resources.getString(R.string.apply);
        // Two net checks give the apply string followed by " (2)".
        int count = sheet.selectedCount;

        ((Button) parent.findViewById(R.id.btn_apply_filter)).setText(apply + " (" + count + ')');
    }
}
