package app.review.dashboard;

import com.ralvenia.views.homeDashboard.review.view.TransparentFullScreenActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Finishes the host activity when a() is called. b() does nothing.
 */
public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback {
    public final TransparentFullScreenActivity activity;

    public SnackbarDismissCallback(TransparentFullScreenActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDismissed(Object transientBottomBar, int event) {
        activity.finish();
    }

    @Override
    public void onShown(Object transientBottomBar) {
    }
}
