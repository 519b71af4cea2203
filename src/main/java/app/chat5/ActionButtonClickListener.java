/*
 * Routes a click to one of two activity actions, chosen by the integer given at construction, so
 * one class can serve several buttons.
 */
package app.chat5;

import android.view.View;

import app.composer.ChatComposer;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

public final class ActionButtonClickListener implements View.OnClickListener {

    public final int action;
    public final PatientChatActivity activity;

    public ActionButtonClickListener(PatientChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PatientChatActivity activity = this.activity;
        // Code 0 toggles the input composer and does nothing while the activity has none; every
        // other code, such as 1 or 5, opens the patient dialog.
        switch (action) {
            case 0:
                ChatComposer composer = activity.inputController;
                if (composer != null) composer.toggle();
                break;

            default:
                activity.showPatientDialog();
                break;
        }
    }

}
