/*
 * Handles clicks on the patient info area by the integer given at construction: 0 opens the
 * message options sheet for this patient, and any other value shows the patient dialog.
 */
package app.chat5;

import android.os.Bundle;
import android.view.View;

import app.chat.popup.MessageOptionsSheet;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

public final class PatientInfoClickListener implements View.OnClickListener {

    public final int action;
    public final PatientChatActivity activity;

    public PatientInfoClickListener(PatientChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PatientChatActivity activity = this.activity;
        switch (action) {
            case 0:
                MessageOptionsSheet bottomSheet = new MessageOptionsSheet();
                Bundle bundle = new Bundle();
                // The view model's patient data is put into the sheet's arguments as a
                // Serializable under the key "patient_data".
                bundle.putSerializable("patient_data", activity.getViewModel().getPatientsList());
                bottomSheet.setArguments(bundle);
                // The option chosen in the sheet goes to ChatMenuActionCallback, which carries it
                // out against this activity.
                bottomSheet.listener = new ChatMenuActionCallback(activity);
                bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                break;

            default:
                activity.showPatientDialog();
                break;
        }
    }
}
