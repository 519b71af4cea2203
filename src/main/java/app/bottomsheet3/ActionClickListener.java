/*
 * Serves both buttons of AppointmentFilterSheet through one click listener, picking the behaviour
 * from the kind code given at construction. Kind 0 opens SelectDateRangeActivity in
 * single-selection mode, seeded with the sheet's current selectedDate. Any other kind passes
 * selectedDate to the sheet's listener and dismisses the dialog.
 */
package app.bottomsheet3;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralvenia.views.homeDashboard.analytics.subFragments.practiceSection.views.SelectDateRangeActivity;
import com.meetaxle.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 is told apart in onClick, so 1, 2 or any other value all act as the confirm action.
     */
    public final int kind;
    public final AppointmentFilterSheet sheet;

    public ActionClickListener(AppointmentFilterSheet appointmentFilterSheet, int kind) {
        this.kind = kind;
        this.sheet = appointmentFilterSheet;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppointmentFilterSheet appointmentFilterSheet = this.sheet;
        // Kind 0 opens the date picker; any other kind confirms the selected date.
        switch (kind) {
            case 0:
                int noFlag = AppointmentFilterSheet.NO_FLAG;
                Intrinsics.checkNotNullParameter(appointmentFilterSheet, "this$0");
                Intent intent = new Intent(appointmentFilterSheet.requireActivity(), SelectDateRangeActivity.class);
                // The extra is a start,end pair, and the same date fills both halves: a
                // selectedDate of D becomes "D,D", a one-day range.
                intent.putExtra("selected_date", appointmentFilterSheet.selectedDate + "," + appointmentFilterSheet.selectedDate);
                intent.putExtra("isSingleSelection", true);
                // The chosen date comes back through the sheet's dateLauncher.
                appointmentFilterSheet.dateLauncher.launch(intent);
                // This runs after launch, so the picker slides up while the sheet stays where it
                // is.
                appointmentFilterSheet.requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.stay);
                return;
            default:
                int noFlagValue = AppointmentFilterSheet.NO_FLAG;
                Intrinsics.checkNotNullParameter(appointmentFilterSheet, "this$0");
                AppointmentFilterSheet.FilterResultListener filterResultListener = appointmentFilterSheet.listener;
                // The listener must be assigned before confirm is clicked; if it is not, Kotlin's
                // uninitialized-property exception is thrown and selectedDate is never delivered.
                if (filterResultListener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
                filterResultListener.onSelect(appointmentFilterSheet.selectedDate);
                // getDialog can return null, in which case only the callback runs and nothing is
                // dismissed.
                Dialog dialog = appointmentFilterSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
