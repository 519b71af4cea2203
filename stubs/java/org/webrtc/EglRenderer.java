// Stand-in for WebRTC's org.webrtc.EglRenderer: renders nothing.
package org.webrtc;

public class EglRenderer implements VideoSink {
    protected final String name;

    public EglRenderer(String name) {
        this.name = name;
    }

    @Override
    public void onFrame(VideoFrame frame) {
    }

    /**
     * Frees nothing here; WebRTC's stops its render thread.
     */
    public void release() {
    }
}
