/*
 * Snackbar callback tied to one DocumentDownloadTask. Showing the bar does nothing. When the bar
 * is dismissed, the task's primary layout, if present, is passed to ViewUtils.updateVisibility.
 */
package app.callchat;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class DocumentSnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final DocumentDownloadTask documentTask;

    public DocumentSnackbarCallback(DocumentDownloadTask documentTask) {
        super();
        this.documentTask = documentTask;
    }

    @Override
    public void onShown(Snackbar transientBottomBar) {
        Snackbar snackbar = (Snackbar) transientBottomBar;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        Snackbar snackbar = (Snackbar) transientBottomBar;
        // The dismiss event code is ignored, so a swipe, a timeout or an action all reach this
        // same step.
        ConstraintLayout c = this.documentTask.primaryLayout;
        if (c != null) ViewUtils.updateVisibility(c);
    }
}
