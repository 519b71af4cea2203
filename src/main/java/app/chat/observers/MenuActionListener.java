/*
 * Acts on the attachment type chosen in an AttachmentTypeSheet for ComposePatientChatActivity. Key
 * "f" opens a document picker through the activity's mLauncher, and "p" schedules a delayed action
 * on the main thread. Key "c" and any other key do nothing.
 */
package app.chat.observers;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.bottomsheet3.AttachmentTypeSheet;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

public final class MenuActionListener implements AttachmentTypeSheet.AttachmentListener {
    public final ComposePatientChatActivity activity;

    public MenuActionListener(ComposePatientChatActivity composePatientChatActivity) {
        this.activity = composePatientChatActivity;
    }

    @Override
    public final void onSelect(String str) {
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        // A null key makes this String switch throw NullPointerException.
        switch (str) {
            case "c":
                break;
            case "f": {
                ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
                composePatientChatActivity.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf"});
                // Flags 2 and 1 grant write and read permission on the returned URIs.
                intent.addFlags(2);
                intent.addFlags(1);
                composePatientChatActivity.mLauncher.launch(intent);
                break;
            }
            case "p": {
                ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
                composePatientChatActivity.getClass();
                // Posted to run 200 ms later on the main looper rather than at once.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(26, composePatientChatActivity), 200L);
                break;
            }
        }
    }
}
