/*
 * Undoes schedule filter edits when a dialog is cancelled. It holds the practice, provider and op
 * lists and a selected index captured when it was built. onCancel writes them back into
 * ScheduleFragment's static fields.
 */
package app.bottomsheet3;

import android.content.DialogInterface;

import app.schedule.ScheduleFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CancelRestoreListener implements DialogInterface.OnCancelListener {
    public final ArrayList tempPracticeList;
    public final ArrayList tempProviderList;
    public final ArrayList tempOpList;
    public final int selectedIndex;

    /**
     * The lists passed here must be separate objects from ScheduleFragment's lists. If the same
     * object were passed, clear would empty it before addAll runs, leaving it empty.
     */
    public CancelRestoreListener(ArrayList tempPracticeList, ArrayList tempProviderList, ArrayList tempOpList, int selectedIndex) {
        this.tempPracticeList = tempPracticeList;
        this.tempProviderList = tempProviderList;
        this.tempOpList = tempOpList;
        this.selectedIndex = selectedIndex;
    }

    // Restores the schedule filter state saved before the dialog was shown.
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int noFlag = AppointmentFilterSheet.NO_FLAG;
        ArrayList practiceList = this.tempPracticeList;
        Intrinsics.checkNotNullParameter(practiceList, "$tempPracticeList");
        ArrayList providerList = this.tempProviderList;
        Intrinsics.checkNotNullParameter(providerList, "$tempProviderList");
        ArrayList opList = this.tempOpList;
        Intrinsics.checkNotNullParameter(opList, "$tempOpList");
        // Each list is cleared and refilled in place rather than replaced, so anything holding a
        // reference to the static lists sees the restored contents.
        ScheduleFragment.practiceList.clear();
        ScheduleFragment.practiceList.addAll(practiceList);
        ScheduleFragment.providerList.clear();
        ScheduleFragment.providerList.addAll(providerList);
        ScheduleFragment.opList.clear();
        ScheduleFragment.opList.addAll(opList);
        ScheduleFragment.selectedIndex = this.selectedIndex;
    }
}
