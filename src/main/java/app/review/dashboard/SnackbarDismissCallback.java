/*
 * Snackbar callback tied to a TransparentFullScreenActivity, which it finishes once the snackbar
 * goes away.
 */
package app.review.dashboard;

import com.ralvenia.views.homeDashboard.review.view.TransparentFullScreenActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Finishes the host activity when the snackbar is dismissed. onShown does nothing.
 */
public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback<com.google.android.material.snackbar.Snackbar> {
    public final TransparentFullScreenActivity activity;

    public SnackbarDismissCallback(TransparentFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDismissed(com.google.android.material.snackbar.Snackbar transientBottomBar, int event) {
        // The event code is ignored, so every dismissal finishes the activity, whatever its cause.
        activity.finish();
    }

    @Override
    public void onShown(com.google.android.material.snackbar.Snackbar transientBottomBar) {
    }
}
