package app.callchat;

import a4.RecyclerSetup;

/**
 * Logs the argument, which must be a Throwable, under the camera status error label. It keeps no
 * state, so one shared instance serves.
 */
public final class CameraErrorLogger extends qg.k_2 implements pg.l_2 {
    public static final CameraErrorLogger instance = new CameraErrorLogger();

    public CameraErrorLogger() {
        super(1);
    }

    @Override
    public final Object invoke(Object e) {
        RecyclerSetup.logError("CAMERA_STATUS_ERROR ", (Throwable) e, "TestingSignalR");
        return fg.i_2.a;
    }
}
