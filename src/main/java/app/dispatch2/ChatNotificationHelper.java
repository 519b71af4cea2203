package app.dispatch2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.commlog.sheet.CommlogFilterSheet;

/**
 * Stands in for the result callback that the first commit names but lacks. Kind 7 is the commlog
 * filter sheet's filter screen: its result goes to the sheet under the filter request code.
 */
public final class ChatNotificationHelper implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ChatNotificationHelper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        CommlogFilterSheet sheet = (CommlogFilterSheet) this.owner;
        sheet.handleActivityResult(sheet.requestCodeFilter, (ActivityResult) result);
    }
}
