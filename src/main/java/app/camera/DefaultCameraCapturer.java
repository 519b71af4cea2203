/*
 * Creates a WebRTC Camera1 capturer for the named camera device, with no camera events handler and
 * texture capture enabled.
 */
package app.camera;

import org.webrtc.Camera1Capturer;
import org.webrtc.VideoCapturer;

public final class DefaultCameraCapturer extends Camera1Capturer implements VideoCapturer {
    public DefaultCameraCapturer(String deviceName) {
        super(deviceName, null, true);
    }
}
