/*
 * One-argument callback for a camera-status reply. A non-null reply other than "Error" is logged
 * as a success. A null reply or "Error" instead passes "CameraStatus" to SignalRService.postToMain
 * with the held service.
 */
package app.callchat;

import app.log.ViewUtils;
import app.network.AppConstants;

import com.ralvenia.utils.SignalRService;

public final class CameraStatusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final SignalRService service;

    public CameraStatusHandler(SignalRService service) {
        super(1);
        this.service = service;
    }

    @Override
    public final Object invoke(Object e) {

        String it = (String) e;
        // The true argument ignores case, so "ERROR" or "error" also takes the else branch.
        if (it != null && !kotlin.text.StringsKt.equals(it, "Error", true)) {
            ViewUtils.log("TestingSignalR", "CAMERA_STATUS_SUCCESS " + it);
        } else {
            String downloadRoot = AppConstants.downloadRoot;
            SignalRService service = this.service;
            SignalRService.postToMain(service, "CameraStatus");
        }
        return kotlin.Unit.INSTANCE;
    }
}
