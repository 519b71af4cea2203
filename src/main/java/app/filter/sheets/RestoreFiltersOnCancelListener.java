/*
 * Cancel listener that puts back the region and practice filter lists FilterBottomSheet saved when
 * it created its view. Changes made in the sheet but not applied are dropped.
 */
package app.filter.sheets;

import android.content.DialogInterface;

import com.ralvenia.models.FilterModel;
import com.ralvenia.models.FilterModelForPractice;
import app.analytics3.AnalyticsFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class RestoreFiltersOnCancelListener implements DialogInterface.OnCancelListener {
    public final ArrayList<FilterModel> tempList;
    public final ArrayList<FilterModelForPractice> tempPracticeList;

    public RestoreFiltersOnCancelListener(ArrayList arrayList, ArrayList arrayList2) {
        this.tempList = arrayList;
        this.tempPracticeList = arrayList2;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i10 = FilterBottomSheet.REQUEST_CODE_BASE;
        ArrayList<FilterModel> arrayList = this.tempList;
        Intrinsics.checkNotNullParameter(arrayList, "$tempList");
        ArrayList<FilterModelForPractice> arrayList2 = this.tempPracticeList;
        Intrinsics.checkNotNullParameter(arrayList2, "$tempPracticeList");
        // Clearing and refilling keeps the same static list objects, so any holder of
        // AnalyticsFragment.filterModels or practiceFilterModels sees the restored contents.
        AnalyticsFragment.filterModels.clear();
        AnalyticsFragment.filterModels.addAll(arrayList);
        AnalyticsFragment.practiceFilterModels.clear();
        AnalyticsFragment.practiceFilterModels.addAll(arrayList2);
    }
}
