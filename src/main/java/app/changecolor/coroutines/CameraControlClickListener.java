/*
 * Handles clicks on two TakePhotoActivity controls, and the constructor's index chooses the
 * action: 0 sends a back press through the activity's dispatcher, and any other value toggles
 * flash. The toggle updates the activity's flashMode field first, then its ImageCapture when one
 * exists, then the flash button's background drawable from the binding.
 */
package app.changecolor.coroutines;

import android.view.View;

import androidx.camera.core.ImageCapture;

import app.databinding.TakePhotoBinding;

import com.ralvenia.views.homeDashboard.profile.views.changecolor.view.TakePhotoActivity;
import com.meetaxle.R;

public final class CameraControlClickListener implements View.OnClickListener {
    public final int index;
    public final TakePhotoActivity activity;

    public CameraControlClickListener(TakePhotoActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        TakePhotoActivity activity = this.activity;
        // Any index other than 0 takes the flash branch.
        switch (index) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                // Toggles the flash mode between 1 and 2 and updates the button icon
                View flashButton;
                int background;
                // In CameraX, 1 is FLASH_MODE_ON and 2 is FLASH_MODE_OFF; only 1 turns into 2, so
                // any other stored mode, such as 0, becomes 1.
                if (activity.flashMode == 1) {
                    activity.flashMode = 2;
                    ImageCapture imageCapture = activity.imageCapture;
                    // With no ImageCapture yet, only the flashMode field changes.
                    if (imageCapture != null) {
                        imageCapture.setFlashMode(2);
                    }
                    TakePhotoBinding binding = (TakePhotoBinding) activity.binding;
                    // A missing binding or button returns before the icon swap, so the mode
                    // changes while the button keeps its old drawable.
                    if (binding == null) {
                        return;
                    }
                    flashButton = binding.flashButton;
                    if (flashButton == null) {
                        return;
                    }
                    background = R.drawable.ic_without_flash;
                } else {
                    activity.flashMode = 1;
                    ImageCapture imageCapture = activity.imageCapture;
                    if (imageCapture != null) {
                        imageCapture.setFlashMode(1);
                    }
                    TakePhotoBinding binding = (TakePhotoBinding) activity.binding;
                    if (binding == null) {
                        return;
                    }
                    flashButton = binding.flashButton;
                    if (flashButton == null) {
                        return;
                    }
                    background = R.drawable.ic_flash;
                }
                flashButton.setBackgroundResource(background);
                return;
        }
    }
}
