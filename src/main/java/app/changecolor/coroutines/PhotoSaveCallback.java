/*
 * Handles the outcome of a CameraX capture started by ShutterClickListener, which passes the main
 * executor, so both methods run on the main thread. Success logs the file, calls
 * setPreviewVisible(false), stores the file on the activity and loads it into the binding's
 * photoPreview through AppUtils.loadImage; failure only logs the exception.
 */
package app.changecolor.coroutines;

import android.widget.ImageView;

import androidx.camera.core.ImageCapture;

import app.databinding.TakePhotoBinding;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import app.callchat.AppUtils;

import androidx.camera.core.ImageCaptureException;

import app.log.ViewUtils;

public final class PhotoSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final File photoFile;
    public final TakePhotoActivity activity;

    public PhotoSaveCallback(File photoFile, TakePhotoActivity activity) {
        this.photoFile = photoFile;
        this.activity = activity;
    }

    @Override
    public final void onImageSaved(ImageCapture.OutputFileResults results) {
        ViewUtils.log("CameraXGFG", "Photo capture succeed: " + this.photoFile);
        this.activity.setPreviewVisible(false);
        // Stored before the binding check, so the activity keeps the new file even when no preview
        // view exists to show it.
        this.activity.photoFile = this.photoFile;
        TakePhotoBinding binding = (TakePhotoBinding) this.activity.binding;
        if (binding != null) {
            ImageView imageView = binding.photoPreview;
            if (imageView != null) {
                AppUtils appUtils = AppUtils.INSTANCE;
                String file = this.photoFile.toString();
                Intrinsics.checkNotNullExpressionValue(file, "photoFile.toString()");
                appUtils.getClass();
                AppUtils.loadImage(this.activity, file, imageView);
            }
        }
    }

    @Override
    public final void onError(ImageCaptureException exception) {
        // A null exception throws here, before anything is logged.
        Intrinsics.checkNotNullParameter(exception, "exc");
        ViewUtils.log("CameraXGFG", "Photo capture failed: " + exception.getMessage() + " : " + exception);
    }
}
