package blur;

import androidx.fragment.app.DialogFragment;

/**
 * Stands in for the blurring dialog base that the first commit's ChatRowPopUp extends (imported as
 * blur.BaseBlurDialogFragment) but lacks: a DialogFragment whose subclass gives the blur radius,
 * down-scale factor and effect flags. Here the dialog shows plainly over the screen; the values are
 * only read through these getters.
 */
public abstract class BaseBlurDialogFragment extends DialogFragment {

    public int getBlurRadius() {
        return 0;
    }

    public float getDownScaleFactor() {
        return 0f;
    }

    public boolean isDimmingEffect() {
        return false;
    }

    public boolean isDebugEffect() {
        return false;
    }

    public boolean isBlurredActionBar() {
        return false;
    }

    public boolean isUseRenderscript() {
        return false;
    }
}
