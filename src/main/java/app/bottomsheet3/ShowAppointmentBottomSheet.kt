/*
 * Bottom sheet that lists a practice's appointments. onCreate reads the appointment list and the
 * practice from the fragment arguments. onCreateView inflates the layout, looks up each required
 * child in a fixed order and builds the binding from them. It fills the header texts from the
 * practice and the first appointment and hands the full list to AppointmentAdapter. If any lookup
 * fails it throws a NullPointerException naming that view's id, so the arguments must be set
 * before onCreate and the layout must keep every listed id.
 */
package app.bottomsheet3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBottomSheetFragment
import app.callchat.SnackbarHelper
import app.chat.AppointmentAdapter
import app.databinding.ListItemBinding
import app.log.ViewUtils
import com.ralvenia.models.AppointmentData
import com.ralvenia.models.FilterModelForSchedulePractice
import com.meetaxle.R

class ShowAppointmentBottomSheet : BaseBottomSheetFragment() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var appointments: ArrayList<AppointmentData> = ArrayList()
    private lateinit var binding: app.databinding.BottomSheetShowAppointmentBinding
    private var practice: FilterModelForSchedulePractice? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the casts throw if either key is
        // missing or holds another type, so practice is non-null from here on.
        appointments = requireArguments().getSerializable("appointmentList") as ArrayList<AppointmentData>
        practice = requireArguments().getSerializable("practice") as FilterModelForSchedulePractice
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_show_appointment, container, false)
        // Each id is recorded before its lookup so that a missing view can be reported by name
        var missingId = R.id.divider
        if (ViewUtils.findChildViewById<View>(view, R.id.divider) != null) {
            missingId = R.id.divider2
            val divider2 = ViewUtils.findChildViewById<View>(view, R.id.divider2)
            if (divider2 != null) {
                missingId = R.id.divider3
                val divider3 = ViewUtils.findChildViewById<View>(view, R.id.divider3)
                if (divider3 != null) {
                    // The root of the inflated layout must be a RelativeLayout; it is passed twice
                    // to the binding, while the first divider is only checked, not passed.
                    val rootLayout = view as RelativeLayout
                    missingId = R.id.rv_appointments
                    val appointmentsList = ViewUtils.findChildViewById(view, R.id.rv_appointments) as RecyclerView?
                    if (appointmentsList != null) {
                        missingId = R.id.tv_appt_count
                        val countText = ViewUtils.findChildViewById(view, R.id.tv_appt_count) as TextView?
                        if (countText != null) {
                            missingId = R.id.tv_date
                            val dateText = ViewUtils.findChildViewById(view, R.id.tv_date) as TextView?
                            if (dateText != null) {
                                missingId = R.id.tv_op_name
                                val operatoryText = ViewUtils.findChildViewById(view, R.id.tv_op_name) as TextView?
                                if (operatoryText != null) {
                                    missingId = R.id.tv_practice_address
                                    val addressText =
                                        ViewUtils.findChildViewById(view, R.id.tv_practice_address) as TextView?
                                    if (addressText != null) {
                                        missingId = R.id.tv_practice_name
                                        val nameText =
                                            ViewUtils.findChildViewById(view, R.id.tv_practice_name) as TextView?
                                        if (nameText != null) {
                                            missingId = R.id.view
                                            if (ViewUtils.findChildViewById<View>(view, R.id.view) != null) {
                                                binding = app.databinding.BottomSheetShowAppointmentBinding(
                                                    rootLayout, divider2, divider3, rootLayout, appointmentsList,
                                                    countText, dateText, operatoryText, addressText, nameText
                                                )
                                                // ExpandBottomSheetListener sets the peek height to
                                                // the sheet's height once the dialog is shown, so
                                                // the sheet opens at full size.
                                                dialog?.setOnShowListener(ExpandBottomSheetListener())
                                                binding.sixthView.text = practice!!.practiceName
                                                binding.fifthView.text = practice!!.practiceAddress
                                                // Header fields come from the first appointment, so
                                                // the list must not be empty; an empty list throws
                                                // IndexOutOfBoundsException here.
                                                binding.detailText.text = appointments[0].operatoryName
                                                // With three appointments the title reads 3, a
                                                // space, then the appointments string resource.
                                                binding.titleText.text =
                                                    appointments.size.toString() + " " + requireContext().resources.getString(R.string.appointments)
                                                // The first appointment's start value is passed with
                                                // a full timestamp pattern and a weekday, month, day
                                                // and year pattern for display.
                                                binding.subtitleText.text = SnackbarHelper.formatDate(
                                                    "yyyy-MM-dd'T'HH:mm:ss",
                                                    "EEE, MMMM d yyyy",
                                                    appointments[0].appointmentStartDate
                                                )

                                                binding.fourthView.layoutManager = LinearLayoutManager(requireContext())
                                                // The adapter receives the whole list, including the
                                                // first appointment already summarised in the
                                                // header.
                                                binding.fourthView.adapter = AppointmentAdapter(appointments)
                                                return binding.root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that id, for example
        // R.id.tv_date when the date text is absent, and getResourceName gives its full
        // package:type/name form.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * The dialog is created with this style resource.
     */
    override fun getTheme(): Int = R.style.BottomSheetDialogThemeWithoutBorder2
}
