/*
 * Handles two TakePhotoActivity clicks by index: 0 takes a photo, and any other value shows the
 * camera preview again. Capture names a JPEG in the activity's outputDirectory from the current
 * time, mirrors it when the front camera is selected, and passes a PhotoSaveCallback to
 * takePicture on the main executor, so the save result arrives on the UI thread.
 */
package app.changecolor.coroutines;

import android.view.View;

import androidx.camera.core.ImageCapture;

import app.log.ViewUtils;

import androidx.core.content.ContextCompat;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.CameraSelector;

public final class ShutterClickListener implements View.OnClickListener {
    public final int index;
    public final TakePhotoActivity activity;

    public ShutterClickListener(TakePhotoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TakePhotoActivity activity = this.activity;
        switch (index) {
            case 0:
                ImageCapture imageCapture = activity.imageCapture;
                // With no ImageCapture, the shutter click does nothing.
                if (imageCapture != null) {
                    File outputDirectory = activity.outputDirectory;
                    if (outputDirectory == null) {
                        // Throws Kotlin's uninitialized-property exception, so the throw null
                        // after it never runs.
                        Intrinsics.throwUninitializedPropertyAccessException("outputDirectory");
                        throw null;
                    }
                    Locale locale = Locale.US;
                    // Locale.US keeps the digits ASCII on any device; a capture at 14:03:07.042
                    // yields a name ending in 14-03-07-042.jpg, unique only down to the
                    // millisecond.
                    String fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", locale)
                            .format(Long.valueOf(System.currentTimeMillis())) + ".jpg";
                    File photoFile = new File(outputDirectory, fileName);
                    ImageCapture.Metadata metadata = new ImageCapture.Metadata();
                    // Mirror the saved image when the selected camera matches CameraSelector.DEFAULT_FRONT_CAMERA
                    metadata.setReversedHorizontal(Intrinsics.areEqual(activity.cameraSelector, CameraSelector.DEFAULT_FRONT_CAMERA));
                    ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(photoFile).setMetadata(metadata).build();
                    ViewUtils.log("flashMode", String.valueOf(activity.flashMode));
                    imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(activity), new PhotoSaveCallback(photoFile, activity));
                }
                return;
            default:
                // Shows the preview again, reversing the setPreviewVisible(false) that
                // PhotoSaveCallback makes after a save.
                activity.setPreviewVisible(true);
                return;
        }
    }
}
