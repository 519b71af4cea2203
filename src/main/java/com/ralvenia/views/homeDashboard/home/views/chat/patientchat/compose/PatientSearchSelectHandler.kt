/*
 * Handles the pick of a patient from search results on the compose screen. invoke copies the
 * chosen patient's fields and the typed input into a PatientsList, and rejects a patient with no
 * phone number. Otherwise it replaces the chips in flChips with one chip for the patient, followed
 * by the input field. It then stores the record in the activity's patientData.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose

import android.widget.Toast
import android.view.LayoutInflater
import com.ralvenia.models.PatientsList
import com.ralvenia.models.SearchPatientList
import com.google.android.material.chip.Chip
import com.meetaxle.R
import app.callchat.SnackbarHelper
import app.databinding.ComposePatientChatBinding

class PatientSearchSelectHandler(private val activity: ComposePatientChatActivity) : Function1<SearchPatientList?, Unit> {
    override fun invoke(patient: SearchPatientList?) {
        // The second field takes the current input text; fields with no source are null, and the
        // flag before isUnreadMsg is fixed at false.
        val patientsList = PatientsList(
                null,
                (activity.binding as ComposePatientChatBinding?)?.input?.text.toString(),
                patient?.birthDate,
                patient?.patNum,
                patient?.patPhoneNo,
                null,
                patient?.practiceId,
                patient?.patient,
                patient?.practiceName,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                patient?.isUnreadMsg,
                patient?.isAssignTask,
                patient?.isCompTask,
                patient?.archiveStatus

        )

        // A null patient also lands here, since its phone number is then null. A toast is shown
        // and the keyboard hidden; no chip is added and patientData is left as it was.
        if (patient?.patPhoneNo.isNullOrEmpty()) {
            Toast.makeText(activity, "Phone number is invalid", Toast.LENGTH_SHORT).show()
            SnackbarHelper.hideKeyboard(activity)
        } else if (patientsList.patient != null) {
            if ((activity.binding as ComposePatientChatBinding?)?.flChips != null) {
                val name = patientsList.patient
                val flchip = (activity.binding!! as ComposePatientChatBinding).flChips
                val instance = ComposePatientChatActivity.instance
                flchip.removeAllViews()
                val chip =
                        LayoutInflater.from(activity).inflate(R.layout.chip_item, flchip, false) as Chip
                chip.text = name
                chip.isClickable = true
                chip.isCheckable = false
                // removeAllViews just ran, so childCount is 0 and the index is -1, which addView
                // treats as appending; the chip becomes the first child.
                val index = flchip.childCount
                flchip.addView(chip, index - 1)
                chip.setOnCloseIconClickListener {
                    flchip.removeView(chip)
                }
                (activity.binding as ComposePatientChatBinding?)?.input?.hint = ""
                (activity.binding as ComposePatientChatBinding?)?.input?.setText("")
                (activity.binding as ComposePatientChatBinding?)?.input?.requestFocus()
                // The input goes in after the chip, so it follows the chip in flChips and is
                // cleared and focused for more typing.
                flchip.addView((activity.binding as ComposePatientChatBinding?)?.input)
                activity.patientData = patientsList
            }
        }

    }

}
