package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Stands in for the result callback that the first commit names but lacks. Its one user,
 * ViewAllDocumentsActivity (kind 16), launches the share chooser through it and reads nothing
 * back, so the result is taken and dropped.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;
    public final Object owner;

    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
