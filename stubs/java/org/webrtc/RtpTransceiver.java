// Stand-in for WebRTC's org.webrtc.RtpTransceiver: one media section's kind, mid, direction, sender and receiver.
package org.webrtc;

import java.util.Collections;
import java.util.List;

public class RtpTransceiver {
    public enum RtpTransceiverDirection {
        SEND_RECV("sendrecv"), SEND_ONLY("sendonly"), RECV_ONLY("recvonly"), INACTIVE("inactive");

        final String sdp;

        RtpTransceiverDirection(String sdp) {
            this.sdp = sdp;
        }

        static RtpTransceiverDirection fromSdp(String attribute) {
            for (RtpTransceiverDirection d : values()) {
                if (d.sdp.equals(attribute)) return d;
            }
            return null;
        }
    }

    public static final class RtpTransceiverInit {
        private final RtpTransceiverDirection direction;
        private final List<String> streamIds;

        public RtpTransceiverInit() {
            this(RtpTransceiverDirection.SEND_RECV);
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction) {
            this(direction, Collections.emptyList());
        }

        public RtpTransceiverInit(RtpTransceiverDirection direction, List<String> streamIds) {
            this.direction = direction;
            this.streamIds = streamIds;
        }
    }

    private final MediaStreamTrack.MediaType mediaType;
    String mid;
    private RtpTransceiverDirection direction;
    private final RtpSender sender;
    RtpReceiver receiver;
    private boolean stopped;

    RtpTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiverDirection direction, RtpSender sender) {
        this.mediaType = mediaType;
        this.direction = direction;
        this.sender = sender;
    }

    static RtpTransceiver of(MediaStreamTrack.MediaType mediaType, RtpTransceiverInit init) {
        return new RtpTransceiver(mediaType, init.direction, new RtpSender(null, init.streamIds));
    }

    public MediaStreamTrack.MediaType getMediaType() {
        return mediaType;
    }

    public String getMid() {
        return mid;
    }

    public RtpSender getSender() {
        return sender;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }

    /**
     * Always true here, unlike WebRTC, whose native call can return false.
     */
    public boolean setDirection(RtpTransceiverDirection direction) {
        this.direction = direction;
        return true;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void stop() {
        stopped = true;
        direction = RtpTransceiverDirection.INACTIVE;
    }
}
