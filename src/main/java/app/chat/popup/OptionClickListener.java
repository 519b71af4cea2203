package app.chat.popup;

import android.app.Dialog;
import android.view.View;

/**
 * Stands in for the project's click listener of the assign and unread rows, which
 * MessageOptionsSheet attaches as OptionClickListener(this, 0) and (this, 1) but the first commit
 * lacks: the row passes its option to the sheet's listener ("ASSIGN_MESSAGE" for 0,
 * "UNREAD_MESSAGE" for 1, the strings the chat screen's listener matches), then the sheet closes.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final MessageOptionsSheet sheet;
    public final int kind;

    public OptionClickListener(MessageOptionsSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MessageOptionsSheet.OptionListener listener = sheet.listener;
        if (listener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.onOptionChosen(kind == 0 ? "ASSIGN_MESSAGE" : "UNREAD_MESSAGE");
        Dialog dialog = sheet.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
