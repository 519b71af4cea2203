package tasks;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;
import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;

import app.databinding.TakePhotoBinding;

/**
 * Stands in for the listener that TakePhotoActivity.startCamera adds to the camera provider's
 * future (the first commit names it but lacks it): once the provider is ready it binds the
 * preview, shown in viewCamera, and the activity's image capture to the activity's lifecycle with
 * its camera selector.
 */
public final class FutureListener implements Runnable {
    public final ListenableFuture future;
    public final int kind;
    public final TakePhotoActivity activity;

    public FutureListener(ListenableFuture future, int kind, TakePhotoActivity activity) {
        this.future = future;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            provider = (ProcessCameraProvider) this.future.get();
        } catch (Exception e) {
            return;
        }
        Preview preview = new Preview.Builder().build();
        TakePhotoBinding binding = (TakePhotoBinding) this.activity.binding;
        if (binding != null) {
            preview.setSurfaceProvider(binding.viewCamera.getSurfaceProvider());
        }
        this.activity.imageCapture = new ImageCapture.Builder().setFlashMode(this.activity.flashMode).build();
        provider.unbindAll();
        provider.bindToLifecycle(this.activity, this.activity.cameraSelector, preview, this.activity.imageCapture);
    }
}
