/*
 * Handles clicks on ComposePatientChatActivity's toolbar buttons, with the action chosen at
 * construction. Action 0 finishes the activity. Any other value toggles attachment input: it
 * dismisses the menuKeyboard popup if it is showing. Otherwise it opens a new AttachmentTypeSheet
 * whose choices go to a MenuActionListener.
 */
package app.chat.observers;

import android.view.View;
import android.widget.PopupWindow;

import app.bottomsheet3.AttachmentTypeSheet;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;

import app.chat.gallery.MediaPickerPopup;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * 0 means close; every other value takes the attachment path in onClick.
     */
    public final int action;
    public final ComposePatientChatActivity activity;

    public ToolbarClickListener(ComposePatientChatActivity composePatientChatActivity, int action) {
        this.action = action;
        this.activity = composePatientChatActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ComposePatientChatActivity composePatientChatActivity = this.activity;
        switch (action) {
            case 0: {
                ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composePatientChatActivity, "this$0");
                composePatientChatActivity.finish();
                break;
            }
            default: {
                ComposePatientChatActivity instance = ComposePatientChatActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composePatientChatActivity, "this$0");
                PopupWindow mediaPickerPopup = composePatientChatActivity.menuKeyboard;
                // menuKeyboard must be assigned before any non-zero click, or the
                // uninitialized-property exception is thrown.
                if (mediaPickerPopup == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                    throw null;
                }
                // A click either dismisses a showing popup or opens the sheet, never both.
                if (mediaPickerPopup.isShowing()) {
                    MediaPickerPopup mediaPickerPopup2 = composePatientChatActivity.menuKeyboard;
                    if (mediaPickerPopup2 != null) {
                        mediaPickerPopup2.dismiss();
                        break;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("menuKeyboard");
                        throw null;
                    }
                } else {
                    int initMarker = AttachmentTypeSheet.initMarker;
                    // A fresh sheet is built on every click that reaches here, and its listener is
                    // assigned before show.
                    AttachmentTypeSheet attachmentTypeSheet = AttachmentTypeSheet.Factory.newInstance();
                    attachmentTypeSheet.listener = new MenuActionListener(composePatientChatActivity);
                    attachmentTypeSheet.show(composePatientChatActivity.getSupportFragmentManager(), attachmentTypeSheet.getTag());
                    break;
                }
            }
        }
    }
}
