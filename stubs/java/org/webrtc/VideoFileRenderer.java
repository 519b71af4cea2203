// Stand-in for WebRTC's org.webrtc.VideoFileRenderer: writes no file.
package org.webrtc;

public class VideoFileRenderer implements VideoSink {
    public VideoFileRenderer(String outputFile, int outputFileWidth, int outputFileHeight, EglBase.Context sharedContext) {
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    public void release() {
    }
}
