// Stand-in for WebRTC's org.webrtc.EglBase: no EGL; a shared context that carries nothing.
package org.webrtc;

public interface EglBase {
    interface Context {
        long getNativeEglContext();
    }

    /**
     * Unlike WebRTC's, makes no EGL context: native handle 0, hasSurface always false.
     */
    static EglBase create() {
        return new EglBase() {
            private final Context context = () -> 0L;
            private boolean surface;

            @Override
            public Context getEglBaseContext() {
                return context;
            }

            @Override
            public boolean hasSurface() {
                return surface;
            }

            @Override
            public void release() {
                surface = false;
            }
        };
    }

    Context getEglBaseContext();

    boolean hasSurface();

    void release();
}
