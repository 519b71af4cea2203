/*
 * Undoes filter edits when the review filter sheet is cancelled. It copies snapshots back into
 * ReviewFragment's shared practice and provider lists and restores the selected index.
 */
package app.bottomsheet2;

import android.content.DialogInterface;

import java.util.ArrayList;

import app.review.dashboard.ReviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FilterRestoreListener implements DialogInterface.OnCancelListener
{
    /**
     * Snapshots taken in ReviewFilterSheet.onCreateView before any edits.
     */
    public final ArrayList practiceList;
    public final ArrayList providerList;
    public final int selectedIndex;

    public FilterRestoreListener(ArrayList tempPracticeList, ArrayList tempProviderList, int tempSelectedIndex)
    {
        this.practiceList = tempPracticeList;
        this.providerList = tempProviderList;
        this.selectedIndex = tempSelectedIndex;
    }

    @Override
    public final void onCancel(DialogInterface it)
    {
        int defaultValue = ReviewFilterSheet.DEFAULT_VALUE;
        ArrayList tempPracticeList = this.practiceList;
        Intrinsics.checkNotNullParameter(tempPracticeList, "$tempPracticeList");

        ArrayList tempProviderList = this.providerList;
        Intrinsics.checkNotNullParameter(tempProviderList, "$tempProviderList");

        ArrayList filters;
        // Clearing and refilling keeps the same list objects, so code holding references to them
        // sees the restored contents.
        ReviewFragment.schedulePracticeFilters.clear();
        filters = ReviewFragment.schedulePracticeFilters;
        filters.addAll(tempPracticeList);
        ReviewFragment.scheduleProviderFilters.clear();
        filters = ReviewFragment.scheduleProviderFilters;
        filters.addAll(tempProviderList);
        ReviewFragment.selectedFilterIndex = this.selectedIndex;
    }
}
