package app.chat2;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.bottomsheet3.AttachmentTypeSheet;

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

/**
 * The attachment sheet's choice on the staff chat screen, which the first commit names
 * (MessagingNotiBinding) but lacks: "p" opens the media picker 200 ms later, "f" lets the user pick
 * PDF files, whose result goes to imagePickerLauncher; "c" and anything else do nothing.
 */
public final class NewChatAttachmentListener implements AttachmentTypeSheet.AttachmentListener {
    public final NewChatActivity activity;

    public NewChatAttachmentListener(NewChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelect(String type) {
        switch (type) {
            case "p":
                new Handler(Looper.getMainLooper()).postDelayed(() -> activity.menuKeyboard.show(), 200L);
                break;
            case "f": {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf"});
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.getImagePickerLauncher().launch(intent);
                break;
            }
            default:
                break;
        }
    }
}
