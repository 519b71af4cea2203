/*
 * Reacts to the attachment type chosen in the attachment sheet. The code "p" schedules a delayed
 * action on the activity, and "f" opens the system file picker through the activity's result
 * launcher.
 */
package app.chat5;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.ActionRunnable;

import app.bottomsheet3.AttachmentTypeSheet;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

public final class AttachmentPickerCallback implements AttachmentTypeSheet.AttachmentListener {

    public final PatientChatActivity activity;

    public AttachmentPickerCallback(PatientChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(String type) {
        // Each branch compares the hash first and then checks equals. For a one-letter string the
        // hash is its character value, so "c" gives 99, "f" gives 102 and "p" gives 112; any other
        // text does nothing.
        int hashCode = type.hashCode();
        if (hashCode != 99) {
            if (hashCode != 102) {
                if (hashCode == 112 && type.equals("p")) {
                    PatientChatActivity activity = this.activity;
                    // The action is posted to the main looper and runs 200 milliseconds later
                    // rather than at once.
                    new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(17, activity), 200L);
                }
            } else if (type.equals("f")) {
                // Let the user pick one or more PDF files.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
                // Flags 2 and 1 grant write and read permission on the returned content URIs.
                intent.addFlags(2);
                intent.addFlags(1);
                this.activity.pickerLauncher.launch(intent);
            }
        } else {
            type.equals("c");
        }
    }
}
