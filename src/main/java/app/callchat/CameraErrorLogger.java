/*
 * Shared one-argument function that casts its input to Throwable, passes it to
 * RecyclerSetup.logError with a CAMERA_STATUS_ERROR prefix and a TestingSignalR label, and returns
 * Unit.
 */
package app.callchat;

import app.recyclerview.RecyclerSetup;

public final class CameraErrorLogger extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final CameraErrorLogger instance = new CameraErrorLogger();

    public CameraErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object e) {
        RecyclerSetup.logError("CAMERA_STATUS_ERROR ", (Throwable) e, "TestingSignalR");
        return kotlin.Unit.INSTANCE;
    }
}
