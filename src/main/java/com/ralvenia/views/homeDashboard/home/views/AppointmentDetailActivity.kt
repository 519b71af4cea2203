/*
 * Shows the details of one appointment, filled from intent extras in onCreate. A boolean extra
 * picks one of two payload shapes: a serialized UpcomingAppointments with separate patient name,
 * practice name and birth-date strings, or a serialized AppointmentData that carries those values
 * itself. Each branch shows or hides the scheduled-by block and email row, reformats dates and
 * times through SnackbarHelper.formatDate, maps its own confirmation value to a label and icon,
 * and passes names to SnackbarHelper.loadAvatar. After either branch, the scroll view and back
 * button get their listeners.
 */
package com.ralvenia.views.homeDashboard.home.views

import android.os.Bundle
import android.view.LayoutInflater
import app.base.BaseActivity
import androidx.viewbinding.ViewBinding
import app.ui.clicks.ClickDispatcher
import com.ralvenia.models.AppointmentData
import com.ralvenia.models.UpcomingAppointments
import com.meetaxle.R
import app.databinding.AppointmentDetailBinding
import app.log.hide
import app.log.visible
import app.callchat.SnackbarHelper
import java.util.Locale
import app.schedule.ScrollListener

/**
 * The base class is typed with plain ViewBinding, so onCreate casts it to AppointmentDetailBinding
 * before touching any view.
 */
class AppointmentDetailActivity : BaseActivity<ViewBinding>() {

    /**
     * Back navigation closes the screen without setting a result.
     */
    override fun onBackNavigation() {
        finish()
    }

    /**
     * The inflater parameter is ignored and the activity's own layoutInflater is used. Returning
     * AppointmentDetailBinding is what lets the cast in onCreate succeed.
     */
    override fun inflateBinding(inflater: LayoutInflater?): ViewBinding {
        return AppointmentDetailBinding.inflate(layoutInflater)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.instance.trackScreen(this, "appo")
        val binding = binding as AppointmentDetailBinding?
        if (intent != null) {
            intent.getStringExtra("title")
            // A missing extra reads as false, which selects the AppointmentData branch.
            var isFromPatient = intent.getBooleanExtra("isFromPatient",false)
            binding?.tvHeading?.text = resources.getString(R.string.appointment_details)
            if (isFromPatient){
                binding?.tvScheduledBy?.visible()
                binding?.tvScheduledByName?.visible()
                binding?.ivScheduledByPic?.visible()
                binding?.ivImageAbScheduledBy?.visible()
                binding?.view3?.visible()
                binding?.tvEmail?.visible()

                // This branch needs "event" to hold an UpcomingAppointments; the non-null cast
                // throws if it is missing or of another type.
                val upcomingAppointment =
                    intent.getSerializableExtra("event") as UpcomingAppointments
                val patientName = intent.getStringExtra("patientName")
                val provName = intent.getStringExtra("practiceName")
                val dob= intent.getStringExtra("dob")
                binding?.tvEmail?.text = upcomingAppointment.email
                binding?.tvPhoneNumber?.text = upcomingAppointment.mobile
                binding?.tvPatientName?.text = patientName
                binding?.tvSmallLabel?.text = patientName
                binding?.tvDob?.text = dob
                binding?.tvProfession?.text = provName
                // The "patientName" extra is required here, because the !! throws when it is
                // absent.
                SnackbarHelper.loadAvatar(this, "",binding?.ivProfilePic, binding?.ivImageAb, patientName!!)

                // Empty or whitespace-only text, such as "  ", hides the procedure row; any other
                // text shows it.
                if (upcomingAppointment.procDescriptOnPopup.isEmpty() || upcomingAppointment.procDescriptOnPopup.isBlank()) {
                    binding?.tvProcedureName?.hide()

                } else {
                    binding?.tvProcedureName?.visible()
                    binding?.tvProcedureName?.text =  upcomingAppointment.procDescriptOnPopup

                }

                // Start and end times are shown exactly as received, unlike the other branch,
                // which reformats them.
                binding?.tvTime?.text =   "${upcomingAppointment.startTime} - ${upcomingAppointment.endTime}"

                binding?.tvDate?.text = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss","MMM d, yyyy",upcomingAppointment.appointmentDate)

                // The comparison ignores case, so "Confirmed" also matches. Any other value,
                // including an empty string, shows the unconfirmed label and icon.
                if (upcomingAppointment.confirmStatus.lowercase() == "confirmed") {
                    binding?.tvAppointmentStatus?.text = resources.getString(R.string.confirmed)
                    binding?.ivStatus?.setBackgroundResource(R.drawable.ic_checkmark)
                } else {
                    binding?.tvAppointmentStatus?.text = resources.getString(R.string.unconfirmed)
                    binding?.ivStatus?.setBackgroundResource(R.drawable.ic_uncheck)
                }


                // The abbreviation is used only when both name parts are empty. If just one is
                // empty, the two-part format is still used and leaves stray spaces.
                if (upcomingAppointment.providerFName == "" && upcomingAppointment.providerLName == "") {
                    binding?.tvProviderName?.text = upcomingAppointment.providerAbbr
                } else {
                    binding?.tvProviderName?.text = "${upcomingAppointment.providerFName}  ${upcomingAppointment.providerLName}"
                }

                binding?.tvOpName?.text = upcomingAppointment.operatoryName
                binding?.tvScheduledByName?.text = upcomingAppointment.verifierName
                val verifier = upcomingAppointment.verifierImage

                SnackbarHelper.loadAvatar(
                    this,
                    verifier,
                    binding?.ivScheduledByPic,
                    binding?.ivImageAbScheduledBy,
                    upcomingAppointment.verifierName,
                )

                // This reads the provider name back from tvProviderName, so it must run after that
                // text is set above.
                SnackbarHelper.loadAvatar(
                    this,
                    "",
                    binding?.ivProfilePicProvider,
                    binding?.ivImageAbProvider,
                    binding?.tvProviderName?.text.toString()
                )


            }
            else{
                // This payload fills no scheduled-by or email data, so those views are hidden.
                binding?.tvScheduledBy?.hide()
                binding?.tvScheduledByName?.hide()
                binding?.ivScheduledByPic?.hide()
                binding?.ivImageAbScheduledBy?.hide()
                binding?.view3?.hide()
                binding?.tvEmail?.hide()


            // This branch needs "event" to hold an AppointmentData, or the cast throws.
            val upcomingAppointment =
                intent.getSerializableExtra("event") as AppointmentData

            binding?.tvPatientName?.text = upcomingAppointment.patientName
            binding?.tvSmallLabel?.text = upcomingAppointment.patientName
            // The birth date is reformatted to MM/dd/yyyy here, while the other branch shows its
            // dob string unchanged.
            binding?.tvDob?.text = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss","MM/dd/yyyy",upcomingAppointment.birthDate)
            binding?.tvProfession?.text = upcomingAppointment.practiceName

                SnackbarHelper.loadAvatar(
                    this,
                    "",
                    binding?.ivProfilePic,
                    binding?.ivImageAb,
                    upcomingAppointment.patientName
                )
              binding?.tvProcedureName?.text = upcomingAppointment.procedureDescription
              binding?.tvPhoneNumber?.text =upcomingAppointment.mobile
                // The time is formatted with "hh:mm a", uppercased, and a single leading zero is
                // removed. For example, "09:05 am" becomes "9:05 AM", while "10:15 AM" stays as it
                // is.
                val startTime =  SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss","hh:mm a",upcomingAppointment.appointmentStartDate).uppercase(Locale.getDefault()).removePrefix("0")
                val endTime = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss","hh:mm a",upcomingAppointment.appointmentEndDate).uppercase(Locale.getDefault()).removePrefix("0")
                binding?.tvDate?.text = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss","MMM d, yyyy",upcomingAppointment.appointmentStartDate)
                binding?.tvTime?.text = "$startTime - $endTime"

              // Only the exact string "1" counts as confirmed; every other value is shown as
              // unconfirmed.
              if (upcomingAppointment.confirmedStatus == "1"){
                  binding?.tvAppointmentStatus?.text = resources.getString(R.string.confirmed)
                  binding?.ivStatus?.setBackgroundResource(R.drawable.ic_checkmark)
              }else{
                  binding?.tvAppointmentStatus?.text = resources.getString(R.string.unconfirmed)
                  binding?.ivStatus?.setBackgroundResource(R.drawable.ic_uncheck)
              }

              binding?.tvOpName?.text = upcomingAppointment.operatoryName
              binding?.tvProviderName?.text = upcomingAppointment.providerName

                SnackbarHelper.loadAvatar(
                    this,
                    "",
                    binding?.ivProfilePicProvider,
                    binding?.ivImageAbProvider,
                    upcomingAppointment.providerName
                )

        }}
        // These listeners sit outside the intent check, so they are attached even when no intent
        // data was applied.
        binding?.scrollView?.viewTreeObserver?.addOnScrollChangedListener(
            ScrollListener(
                DEFAULT_INDEX,
                this
            )
        )
        binding?.ivBack?.setOnClickListener(
            ClickDispatcher(
                16,
                this
            )
        )
    }

    companion object {
        /**
         * This index is passed to the ScrollListener attached in onCreate.
         */
        const val DEFAULT_INDEX = 0
    }

}
