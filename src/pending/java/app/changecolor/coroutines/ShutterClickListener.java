package app.changecolor.coroutines;

import android.view.View;

import androidx.camera.core.f_2;

import app.log.ViewUtils;

import a1.b_2;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import qg.Intrinsics;

import v.p_2;

/**
 * Index 0 takes a photo, and any other index shows the preview again.
 */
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
                f_2 imageCapture = activity.imageCapture;
                // Without an imageCapture the click is ignored.
                if (imageCapture != null) {
                    File outputDirectory = activity.outputDirectory;
                    // A capture needs outputDirectory set. If it is null, the click ends in an
                    // exception and no photo is taken.
                    if (outputDirectory == null) {
                        Intrinsics.j("outputDirectory");
                        throw null;
                    }
                    // Locale.US keeps the digits in the name independent of the device locale.
                    // Names differ only per millisecond, so two shots in the same millisecond get
                    // the same file.
                    Locale locale = Locale.US;
                    String fileName = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", locale)
                            .format(Long.valueOf(System.currentTimeMillis())) + ".jpg";
                    File photoFile = new File(outputDirectory, fileName);
                    f_2.j_2 metadata = new f_2.j_2();
                    // Mirror the saved image when the selected camera matches p_2.b
                    metadata.a = Intrinsics.a(activity.cameraSelector, p_2.b);
                    f_2.m_2 outputOptions = new f_2.m_2(photoFile, metadata);
                    ViewUtils.log("flashMode", String.valueOf(activity.flashMode));
                    // The result goes to PhotoSaveCallback, run on the executor from
                    // b_2.c(activity).
                    imageCapture.P(outputOptions, b_2.c(activity), new PhotoSaveCallback(photoFile, activity));
                }
                return;
            default:
                activity.setPreviewVisible(true);
                return;
        }
    }
}
