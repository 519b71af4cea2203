package capture;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Stands in for the camera capture checks of the library kinds: a callback that checks one capture result,
 * and whether a result shows auto-focus, exposure and white balance settled, which the first commit names (imported from capture by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class CaptureUtils {
    public static final class CaptureCallbacks {
        public interface CaptureCallback {
            boolean checkCaptureResult(TotalCaptureResult result);
        }

        private CaptureCallbacks() {
        }
    }

    private CaptureUtils() {
    }

    /**
     * True when the result's auto-exposure and auto-white-balance states are settled (converged or
     * locked) and, unless the flash is ignored, the auto-focus state is locked or inactive. A result
     * without a state counts as settled.
     */
    public static boolean checkCapture(TotalCaptureResult result, boolean ignoreFocus) {
        Integer ae = result.get(CaptureResult.CONTROL_AE_STATE);
        Integer awb = result.get(CaptureResult.CONTROL_AWB_STATE);
        Integer af = result.get(CaptureResult.CONTROL_AF_STATE);
        boolean aeDone = ae == null || ae == CaptureResult.CONTROL_AE_STATE_CONVERGED || ae == CaptureResult.CONTROL_AE_STATE_LOCKED || ae == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED;
        boolean awbDone = awb == null || awb == CaptureResult.CONTROL_AWB_STATE_CONVERGED || awb == CaptureResult.CONTROL_AWB_STATE_LOCKED;
        boolean afDone = ignoreFocus || af == null || af == CaptureResult.CONTROL_AF_STATE_INACTIVE || af == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED || af == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;
        return aeDone && awbDone && afDone;
    }
}
