// Stand-in for WebRTC's org.webrtc.MediaSource.
package org.webrtc;

public class MediaSource {
    public enum State { INITIALIZING, LIVE, ENDED, MUTED }

    /**
     * Starts fixed at LIVE; WebRTC reads the native source's state.
     */
    private State state = State.LIVE;

    public State state() {
        return state;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
