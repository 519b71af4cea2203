package androidx.appcompat.widget;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;

/**
 * Stands in for the posted action that AttachmentPickerCallback names (imported from
 * androidx.appcompat.widget) but the first commit lacks. Kind 17: the attachment sheet's "p"
 * choice on the patient chat screen opens its media picker, as the compose screens do.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17:
                ((PatientChatActivity) target).menuKeyboard.show();
                return;
            default:
                throw new UnsupportedOperationException("ActionRunnable kind " + kind);
        }
    }
}
