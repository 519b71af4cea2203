/*
 * Mirrors the adjusted-production checkbox into its StatTypeSheet in the same way as the other two
 * check listeners. The shared selectedCount rises or falls by one, adjustShow takes the new state,
 * and btn_apply_filter is relabelled with the running count.
 */
package app.filter.sheets;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class AdjustedCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final StatTypeSheet owner;

    public final View view;

    public AdjustedCheckListener(StatTypeSheet sheet, View view) {
        this.owner = sheet;
        this.view = view;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        StatTypeSheet sheet = owner;
        View parent = view;
        Intrinsics.checkNotNullParameter(sheet, "this$0");
        boolean show;

        // Reads the box's own state, which the framework has already updated when this callback
        // runs.
        if (button.isChecked()) {
            sheet.selectedCount += 1;
            show = true;
        } else {
            sheet.selectedCount -= 1;
            show = false;
        }

        sheet.adjustShow = show;

        Resources resources = sheet.getResources();
        String apply = resources.getString(R.string.apply);
        int count = sheet.selectedCount;

        ((Button) parent.findViewById(R.id.btn_apply_filter)).setText(apply + " (" + count + ')');
    }
}
