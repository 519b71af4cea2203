package app.changecolor.coroutines;

import android.widget.ImageView;

import androidx.camera.core.f_2;

import app.databinding.TakePhotoBinding;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;

import java.io.File;

import qg.Intrinsics;

import app.util.AppUtils;

import v.e0_2;

import app.log.ViewUtils;

/**
 * Handles the capture result for one photoFile. On success it shows the photo, and on failure it
 * only logs.
 */
public final class PhotoSaveCallback implements f_2.l_2 {
    public final File photoFile;
    public final TakePhotoActivity activity;

    public PhotoSaveCallback(File photoFile, TakePhotoActivity activity) {
        this.photoFile = photoFile;
        this.activity = activity;
    }

    @Override
    public final void a(f_2.n_2 results) {
        ViewUtils.log("CameraXGFG", "Photo capture succeed: " + this.photoFile);
        // The preview is hidden and photoFile is recorded before the view checks. The activity
        // state is updated even when there is no binding or image view.
        this.activity.setPreviewVisible(false);
        this.activity.photoFile = this.photoFile;
        TakePhotoBinding binding = (TakePhotoBinding) this.activity.binding;
        if (binding != null) {
            ImageView imageView = binding.photoPreview;
            if (imageView != null) {
                AppUtils appUtils = AppUtils.INSTANCE;
                String file = this.photoFile.toString();
                Intrinsics.e("photoFile.toString()", file);
                appUtils.getClass();
                AppUtils.loadImage(this.activity, file, imageView);
            }
        }
    }

    @Override
    public final void b(e0_2 exception) {
        Intrinsics.f("exc", exception);
        ViewUtils.log("CameraXGFG", "Photo capture failed: " + exception.getMessage() + " : " + exception);
    }
}
