package androidx.appcompat.widget;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callchat.DocumentDownloadTask;
import app.callchat.DocumentDownloadTask2;
import app.callchat.FileDownloadTask;
import app.callchat.SnackbarHelper;
import app.log.ViewUtils;

import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;

import java.io.File;

/**
 * Stands in for the project's merged runnable d1_2 that the first commit posts (download tasks,
 * app.callbacks.CallSignalHandler) but lacks. Runs one of several deferred UI actions, selected by
 * the id given at construction; only the ids the first commit posts are handled.
 */
public final class d1_2 implements Runnable {
    // Selects which action run() performs.
    public final int m;
    // The target of the action. run() casts it to the type the selected case expects.
    public final Object n;

    public d1_2(int i, Object obj) {
        this.m = i;
        this.n = obj;
    }

    @Override
    public final void run() {
        switch (this.m) {
            case 14:
                // The download has finished: the loading dialog and overlay shown for it go away.
                FileDownloadTask fileDownloadTask = (FileDownloadTask) this.n;
                ProgressDialog progressDialog = fileDownloadTask.progressDialog;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                ConstraintLayout constraintLayout = fileDownloadTask.primaryLayout;
                if (constraintLayout != null) {
                    ViewUtils.hide(constraintLayout);
                    return;
                }
                return;
            case 15:
                // The download failed: the dialog shown by k_2 case 16 is dismissed.
                ProgressDialog progressDialog2 = ((DocumentDownloadTask) this.n).progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                    return;
                }
                return;
            case 16:
                // Same as DocumentListAdapter's cached path: the blur goes and the saved file is
                // shown. The download is over, which the adapter set the flag for: View all's
                // Download and Share no longer ask to wait.
                DocumentDownloadTask2 documentDownloadTask2 = (DocumentDownloadTask2) this.n;
                com.ralvenia.views.homeDashboard.patient.view.document.ViewAllDocumentsActivity.isActivityVisible = false;
                ViewUtils.hide(documentDownloadTask2.container);
                ViewUtils.hide(documentDownloadTask2.thumbView);
                Bitmap bitmap = SnackbarHelper.decodeFile(new File(documentDownloadTask2.savePath), documentDownloadTask2.activity);
                ImageView imageView = documentDownloadTask2.imageView;
                imageView.setImageBitmap(bitmap);
                return;
            case 18:
                // The offer has arrived while the screen is open: the splash shown while waiting
                // for it (the notification path of onCreate) is hidden.
                IncomingCallActivity incomingCallActivity = (IncomingCallActivity) this.n;
                ViewUtils.hide(incomingCallActivity.binding.splashView);
                return;
            default:
                return;
        }
    }
}
