// Stand-in for WebRTC's org.webrtc.RtpSender: the local track a transceiver sends.
package org.webrtc;

import java.util.List;

public class RtpSender {
    private MediaStreamTrack track;
    private final List<String> streamIds;

    RtpSender(MediaStreamTrack track, List<String> streamIds) {
        this.track = track;
        this.streamIds = streamIds;
    }

    public MediaStreamTrack track() {
        return track;
    }

    /**
     * Always true here; WebRTC's native call can return false.
     */
    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public List<String> getStreams() {
        return streamIds;
    }
}
