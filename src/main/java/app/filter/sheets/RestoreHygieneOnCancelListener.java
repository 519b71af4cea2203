/*
 * Cancel listener for HygieneFilterSheet that empties the sheet's selectedFilters and refills it
 * from workingFilters. After a cancel, selectedFilters holds exactly the workingFilters entries.
 */
package app.filter.sheets;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RestoreHygieneOnCancelListener implements DialogInterface.OnCancelListener {
    public final HygieneFilterSheet sheet;

    public RestoreHygieneOnCancelListener(HygieneFilterSheet hygieneFilterSheet) {
        this.sheet = hygieneFilterSheet;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ArrayList<String> arrayList = HygieneFilterSheet.selectedTitles;
        HygieneFilterSheet hygieneFilterSheet = this.sheet;
        Intrinsics.checkNotNullParameter(hygieneFilterSheet, "this$0");
        hygieneFilterSheet.selectedFilters.clear();
        hygieneFilterSheet.selectedFilters.addAll(hygieneFilterSheet.workingFilters);
    }
}
