/*
 * Snackbar callback bound to one FileDownloadTask. On dismissal for any event code, it passes the
 * task's primary layout, if non-null, to ViewUtils.updateVisibility. Because the callback extends
 * the raw BaseCallback, both methods receive Object and cast it to Snackbar.
 */
package app.callchat;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class DownloadSnackbarCallback extends BaseTransientBottomBar.BaseCallback {
    public final FileDownloadTask downloadTask;

    public DownloadSnackbarCallback(FileDownloadTask downloadTask) {
        super();
        this.downloadTask = downloadTask;
    }

    @Override
    public void onShown(Object transientBottomBar) {
        Snackbar snackbar = (Snackbar) transientBottomBar;
    }

    @Override
    public void onDismissed(Object transientBottomBar, int event) {
        Snackbar snackbar = (Snackbar) transientBottomBar;
        ConstraintLayout c = this.downloadTask.primaryLayout;
        if (c != null) ViewUtils.updateVisibility(c);
    }
}
