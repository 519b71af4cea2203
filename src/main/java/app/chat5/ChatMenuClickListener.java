/*
 * Handles the chat screen's back and attachment buttons by the integer given at construction: 0
 * goes back, 1 opens or closes attachment picking, and anything else shows the patient dialog.
 */
package app.chat5;

import android.view.View;

import app.bottomsheet3.AttachmentTypeSheet;
import app.chat.gallery.MediaPickerPopup;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

public final class ChatMenuClickListener implements View.OnClickListener {

    public final int action;
    public final PatientChatActivity activity;

    public ChatMenuClickListener(PatientChatActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PatientChatActivity activity = this.activity;
        switch (action) {
            case 0:
                // Going through the back-pressed dispatcher lets any registered back callbacks run
                // before the default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                MediaPickerPopup popup = activity.menuKeyboard;
                // If the media picker popup is already showing, the click only closes it.
                // Otherwise a new attachment type sheet is shown, wired to
                // AttachmentPickerCallback so that the choice reaches this activity.
                if (popup.isShowing()) {
                    MediaPickerPopup popup2 = activity.menuKeyboard;
                    popup2.dismiss();
                } else {
                    AttachmentTypeSheet bottomSheet = AttachmentTypeSheet.Factory.newInstance();
                    bottomSheet.listener = new AttachmentPickerCallback(activity);
                    bottomSheet.show(activity.getSupportFragmentManager(), bottomSheet.getTag());
                }
                break;
            default:
                activity.showPatientDialog();
                break;
        }
    }

}
