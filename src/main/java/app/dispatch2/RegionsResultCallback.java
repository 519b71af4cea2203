package app.dispatch2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.commlog.sheet.CommlogFilterSheet;

/**
 * Stands in for the result callback that the first commit names but lacks. Kind 13 is the commlog
 * filter sheet's sort screen: its result goes to the sheet under the sort request code. Kind 12
 * is the chat filter sheet's message type screen.
 */
public final class RegionsResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object owner;

    public RegionsResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 13: {
                CommlogFilterSheet sheet = (CommlogFilterSheet) this.owner;
                sheet.handleActivityResult(sheet.requestCodeSort, (ActivityResult) result);
                return;
            }
            case 12: {
                // The chat filter sheet's message type screen answers under request code 111.
                app.bottomsheet.ChatFilterBottomSheetDialog sheet = (app.bottomsheet.ChatFilterBottomSheetDialog) this.owner;
                sheet.onActivityResult(111, result);
                return;
            }
            default:
                return;
        }
    }
}
