package app.databinding;

/*
 * Stands in for the view binding of layout bottom_sheet_show_appointment (the class the first
 * commit lacks): app.bottomsheet3.ShowAppointmentBottomSheet builds it from the views it looks up,
 * in the order of its constructor call, and reads them under these names.
 */

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetShowAppointmentBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    /** divider2. */
    @NonNull
    public final View secondView;

    /** divider3. */
    @NonNull
    public final View thirdView;

    @NonNull
    public final RelativeLayout rootLayout;

    /** rv_appointments. */
    @NonNull
    public final RecyclerView fourthView;

    /** tv_appt_count. */
    @NonNull
    public final TextView titleText;

    /** tv_date. */
    @NonNull
    public final TextView subtitleText;

    /** tv_op_name. */
    @NonNull
    public final TextView detailText;

    /** tv_practice_address. */
    @NonNull
    public final TextView fifthView;

    /** tv_practice_name. */
    @NonNull
    public final TextView sixthView;

    public BottomSheetShowAppointmentBinding(@NonNull RelativeLayout rootView, @NonNull View secondView,
            @NonNull View thirdView, @NonNull RelativeLayout rootLayout, @NonNull RecyclerView fourthView,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText,
            @NonNull TextView fifthView, @NonNull TextView sixthView) {
        this.rootView = rootView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.rootLayout = rootLayout;
        this.fourthView = fourthView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
