// Stand-in for WebRTC's org.webrtc.VideoSource: takes the capturer's start and stop; frames go nowhere.
package org.webrtc;

public class VideoSource extends MediaSource {
    private final boolean isScreencast;
    private boolean capturing;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }

        // Drops frames; WebRTC passes them on toward the track's sinks.
        @Override
        public void onFrameCaptured(VideoFrame frame) {
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
