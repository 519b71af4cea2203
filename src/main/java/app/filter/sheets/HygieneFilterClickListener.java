/*
 * Handles clicks for HygieneFilterSheet, chosen by actionId: 0 switches the sheet to type "h" and
 * any other value applies the selection. Selections are kept as titles in the static
 * HygieneFilterSheet.selectedTitles, which every sheet instance shares. Applying turns those
 * titles back into entries from hygieneFilterModel and stores them in selectedFilters. It then
 * passes them with selectedType to the sheet's listener and dismisses the dialog.
 */
package app.filter.sheets;

import android.app.Dialog;
import android.view.View;

import com.ralvenia.models.Datum;
import com.ralvenia.models.HygieneFilterModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class HygieneFilterClickListener implements View.OnClickListener {
    public final int actionId;
    public final HygieneFilterSheet sheet;

    public HygieneFilterClickListener(HygieneFilterSheet hygieneFilterSheet, int i10) {
        this.actionId = i10;
        this.sheet = hygieneFilterSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.actionId;
        HygieneFilterSheet hygieneFilterSheet = this.sheet;
        switch (i10) {
            case 0:
                ArrayList<String> arrayList = HygieneFilterSheet.selectedTitles;
                Intrinsics.checkNotNullParameter(hygieneFilterSheet, "this$0");
                // Only a change of type resets state: both selection lists are cleared and
                // setupFilterList rebuilds the list. Tapping the type that is already active keeps
                // the selections.
                if (!Intrinsics.areEqual(hygieneFilterSheet.selectedType, "h")) {
                    hygieneFilterSheet.selectedType = "h";
                    HygieneFilterSheet.selectedTitles.clear();
                    hygieneFilterSheet.selectedFilters.clear();
                    hygieneFilterSheet.setupFilterList();
                    return;
                }
                return;
            default:
                ArrayList<String> arrayList2 = HygieneFilterSheet.selectedTitles;
                Intrinsics.checkNotNullParameter(hygieneFilterSheet, "this$0");
                // selectedFilters is rebuilt from scratch on every apply, so entries whose titles
                // are no longer selected drop out.
                hygieneFilterSheet.selectedFilters.clear();
                // Type "p" matches titles against getHygienePercentage(); every other type matches
                // against getHygieneNumber(). The result follows the data list's order, not the
                // order in which titles were picked: titles {C, A} over entries A, B, C yield [A,
                // C]. A title that matches several entries adds each of them.
                if (Intrinsics.areEqual(hygieneFilterSheet.selectedType, "p")) {
                    HygieneFilterModel hygieneFilterModel = hygieneFilterSheet.hygieneFilterModel;
                    // hygieneFilterModel must be set before apply and its getData() must be
                    // non-null, or this path throws.
                    if (hygieneFilterModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hygieneFilterModel");
                        throw null;
                    }
                    Datum data = hygieneFilterModel.getData();
                    Intrinsics.checkNotNull(data);
                    int size = data.getHygienePercentage().size();
                    for (int i11 = 0; i11 < size; i11++) {
                        if (HygieneFilterSheet.selectedTitles.contains(data.getHygienePercentage().get(i11).getTitle())) {
                            hygieneFilterSheet.selectedFilters.add(data.getHygienePercentage().get(i11));
                        }
                    }
                } else {
                    HygieneFilterModel hygieneFilterModel2 = hygieneFilterSheet.hygieneFilterModel;
                    if (hygieneFilterModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hygieneFilterModel");
                        throw null;
                    }
                    Datum data2 = hygieneFilterModel2.getData();
                    Intrinsics.checkNotNull(data2);
                    int size2 = data2.getHygieneNumber().size();
                    for (int i12 = 0; i12 < size2; i12++) {
                        if (HygieneFilterSheet.selectedTitles.contains(data2.getHygieneNumber().get(i12).getTitle())) {
                            hygieneFilterSheet.selectedFilters.add(data2.getHygieneNumber().get(i12));
                        }
                    }
                }
                HygieneFilterSheet.FilterSelectionListener filterSelectionListener = hygieneFilterSheet.listener;
                if (filterSelectionListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                filterSelectionListener.onSelected(hygieneFilterSheet.selectedType, hygieneFilterSheet.selectedFilters);
                Dialog dialog = hygieneFilterSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
