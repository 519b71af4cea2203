// Stand-in for WebRTC's org.webrtc.PeerConnection. No native code and no media: it writes real SDP
// offers and answers for the transceivers and tracks it is given, turns each local media section into
// a host ICE candidate line, and reports to the SdpObserver and PeerConnection.Observer it is handed.
package org.webrtc;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike WebRTC's, runs every observer callback synchronously on the calling thread, ignores
 * MediaConstraints and ICE servers, and sends nothing over a network: setLocalDescription emits
 * loopback candidates at once, setRemoteDescription creates receivers and fires onTrack, and
 * checkConnected declares the link up once both descriptions and a remote candidate are set.
 */
public class PeerConnection {
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum CandidateNetworkPolicy { ALL, LOW_COST }

    public enum KeyType { RSA, ECDSA }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        @Deprecated
        public final String uri;
        public final List<String> urls;
        public final String username;
        public final String password;

        @Deprecated
        public IceServer(String uri) {
            this(uri, "", "");
        }

        @Deprecated
        public IceServer(String uri, String username, String password) {
            this(Collections.singletonList(uri), username, password);
        }

        private IceServer(List<String> urls, String username, String password) {
            this.uri = urls.get(0);
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public static class RTCConfiguration {
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public List<IceServer> iceServers;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public CandidateNetworkPolicy candidateNetworkPolicy = CandidateNetworkPolicy.ALL;
        public KeyType keyType = KeyType.ECDSA;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final String iceUfrag = randomToken(4);
    private final String icePwd = randomToken(24);
    private final String fingerprint = fingerprint();
    private final long sessionId = Math.abs(RANDOM.nextLong() % 1_000_000_000_000L);
    private int sessionVersion = 1;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SignalingState signalingState = SignalingState.STABLE;
    private IceConnectionState iceConnectionState = IceConnectionState.NEW;
    private int nextPort = 50000 + RANDOM.nextInt(10000);

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public IceConnectionState iceConnectionState() {
        return iceConnectionState;
    }

    public List<RtpTransceiver> getTransceivers() {
        return Collections.unmodifiableList(transceivers);
    }

    /**
     * Never fires onRenegotiationNeeded, which WebRTC's does after a track or transceiver is
     * added.
     */
    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        MediaStreamTrack.MediaType type = AudioTrack.AUDIO_TRACK_KIND.equals(track.kind())
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        // A transceiver of the same kind that sends nothing yet takes the track.
        for (RtpTransceiver t : transceivers) {
            if (t.getMediaType() == type && t.getSender().track() == null && !t.isStopped()) {
                t.getSender().setTrack(track, false);
                t.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
                return t.getSender();
            }
        }
        RtpTransceiver transceiver = new RtpTransceiver(type, RtpTransceiver.RtpTransceiverDirection.SEND_RECV,
                new RtpSender(track, streamIds));
        transceivers.add(transceiver);
        return transceiver.getSender();
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType, RtpTransceiver.RtpTransceiverInit init) {
        RtpTransceiver transceiver = RtpTransceiver.of(mediaType, init);
        transceivers.add(transceiver);
        return transceiver;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack.MediaType mediaType) {
        return addTransceiver(mediaType, new RtpTransceiver.RtpTransceiverInit());
    }

    /**
     * Fails when there are no transceivers, while WebRTC's can offer a session with no media
     * sections; OfferToReceiveAudio and OfferToReceiveVideo constraints are ignored.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (transceivers.isEmpty()) {
            sdpObserver.onCreateFailure("Offer has no media sections");
            return;
        }
        for (int i = 0; i < transceivers.size(); i++) {
            if (transceivers.get(i).mid == null) transceivers.get(i).mid = String.valueOf(i);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, writeSdp(transceivers, "actpass")));
    }

    /**
     * Writes fixed Opus 111 and VP8 96 codec lines whatever the offer lists; WebRTC's negotiates
     * codecs and payload types from the offer.
     */
    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
            return;
        }
        List<RtpTransceiver> answered = new ArrayList<>();
        for (RtpTransceiver t : transceivers) {
            if (t.mid != null) answered.add(t);
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, writeSdp(answered, "active")));
    }

    /**
     * Accepts any description in any signaling state and never calls onSetFailure; WebRTC's
     * rejects a description that does not fit the current state.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        gatherCandidates(sdp);
        checkConnected();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        List<String[]> sections = readSections(sdp.description);
        if (sections.isEmpty()) {
            sdpObserver.onSetFailure("Remote description has no media sections");
            return;
        }
        remoteDescription = sdp;
        setSignalingState(sdp.type == SessionDescription.Type.OFFER ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        for (int i = 0; i < sections.size(); i++) {
            String kind = sections.get(i)[0];
            String mid = sections.get(i)[1] != null ? sections.get(i)[1] : String.valueOf(i);
            String direction = sections.get(i)[2];
            String msid = sections.get(i)[3];
            RtpTransceiver transceiver = transceiverFor(kind, mid);
            boolean remoteSends = "sendrecv".equals(direction) || "sendonly".equals(direction);
            if (remoteSends && transceiver.receiver == null) {
                String streamId = msid != null ? msid.split(" ")[0] : "stream";
                String trackId = msid != null && msid.contains(" ") ? msid.split(" ")[1] : kind + mid;
                MediaStream stream = new MediaStream(streamId);
                MediaStreamTrack track;
                if ("audio".equals(kind)) {
                    AudioTrack audio = new AudioTrack(trackId);
                    stream.addTrack(audio);
                    track = audio;
                } else {
                    VideoTrack video = new VideoTrack(trackId);
                    stream.addTrack(video);
                    track = video;
                }
                transceiver.receiver = new RtpReceiver(track);
                observer.onTrack(transceiver);
                observer.onAddTrack(transceiver.receiver, new MediaStream[]{stream});
            }
        }
        sdpObserver.onSetSuccess();
        checkConnected();
    }

    /**
     * Stores any candidate and returns true, even before a remote description; WebRTC's returns
     * false when it cannot apply the candidate.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        remoteCandidates.add(candidate);
        checkConnected();
        return true;
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        for (IceCandidate c : candidates) {
            remoteCandidates.removeIf(r -> r.sdp.equals(c.sdp));
        }
        return true;
    }

    public void close() {
        for (RtpTransceiver t : transceivers) {
            t.stop();
        }
        setIceConnectionState(IceConnectionState.CLOSED);
        setSignalingState(SignalingState.CLOSED);
    }

    /**
     * Only closes; WebRTC's also frees the native connection, after which the object must not be
     * used.
     */
    public void dispose() {
        close();
    }

    private RtpTransceiver transceiverFor(String kind, String mid) {
        // Any kind other than audio, including an application section, is treated as video,
        // whereas WebRTC's carries an application section as its data channel transport.
        MediaStreamTrack.MediaType type = "audio".equals(kind)
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO : MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
        for (RtpTransceiver t : transceivers) {
            if (mid.equals(t.mid)) return t;
        }
        for (RtpTransceiver t : transceivers) {
            if (t.mid == null && t.getMediaType() == type) {
                t.mid = mid;
                return t;
            }
        }
        RtpTransceiver t = RtpTransceiver.of(type, new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY));
        t.mid = mid;
        transceivers.add(t);
        return t;
    }

    /** Connected once both descriptions are set and the other side has sent a candidate. */
    private void checkConnected() {
        // Makes no connectivity check, unlike WebRTC's: ICE state goes NEW, CHECKING, CONNECTED in
        // one call and never reports DISCONNECTED or FAILED.
        if (localDescription != null && remoteDescription != null && !remoteCandidates.isEmpty()
                && iceConnectionState == IceConnectionState.NEW) {
            setIceConnectionState(IceConnectionState.CHECKING);
            setIceConnectionState(IceConnectionState.CONNECTED);
            observer.onConnectionChange(PeerConnectionState.CONNECTED);
        }
    }

    private void setIceConnectionState(IceConnectionState state) {
        if (iceConnectionState != state) {
            iceConnectionState = state;
            observer.onIceConnectionChange(state);
        }
    }

    private void setSignalingState(SignalingState state) {
        if (signalingState != state) {
            signalingState = state;
            observer.onSignalingChange(state);
        }
    }

    private void gatherCandidates(SessionDescription sdp) {
        // Only NONE stops gathering; RELAY and NOHOST still yield a host candidate here, whereas
        // WebRTC's gathers no host candidates for them.
        if (configuration.iceTransportsType == IceTransportsType.NONE) return;
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        List<String[]> sections = readSections(sdp.description);
        // All sections share one loopback port, not addresses gathered from the device's network
        // interfaces.
        int port = nextPort++;
        for (int i = 0; i < sections.size(); i++) {
            // One bundled UDP host candidate per media section, as a bundled connection gathers.
            String line = "candidate:" + (1000000000L + Math.abs(iceUfrag.hashCode() % 1000000000L))
                    + " 1 udp 2122260223 127.0.0.1 " + port + " typ host generation 0 ufrag " + iceUfrag + " network-id 1";
            observer.onIceCandidate(new IceCandidate(sections.get(i)[1] != null ? sections.get(i)[1] : String.valueOf(i), i, line));
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    private String writeSdp(List<RtpTransceiver> sections, String setup) {
        StringBuilder sb = new StringBuilder();
        StringBuilder mids = new StringBuilder();
        for (RtpTransceiver t : sections) mids.append(' ').append(t.mid);
        sb.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(sessionVersion++).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n")
                .append("a=group:BUNDLE").append(mids).append("\r\n")
                .append("a=msid-semantic: WMS\r\n");
        for (RtpTransceiver t : sections) {
            boolean audio = t.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
            RtpTransceiver.RtpTransceiverDirection direction = t.getDirection();
            if (t.getSender().track() == null && direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV) {
                direction = RtpTransceiver.RtpTransceiverDirection.RECV_ONLY;
            }
            sb.append(audio ? "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" : "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n")
                    .append("c=IN IP4 0.0.0.0\r\n")
                    .append("a=rtcp:9 IN IP4 0.0.0.0\r\n")
                    .append("a=ice-ufrag:").append(iceUfrag).append("\r\n")
                    .append("a=ice-pwd:").append(icePwd).append("\r\n")
                    .append("a=ice-options:trickle\r\n")
                    .append("a=fingerprint:sha-256 ").append(fingerprint).append("\r\n")
                    .append("a=setup:").append(setup).append("\r\n")
                    .append("a=mid:").append(t.mid).append("\r\n")
                    .append("a=").append(direction.sdp).append("\r\n");
            MediaStreamTrack track = t.getSender().track();
            if (track != null && direction != RtpTransceiver.RtpTransceiverDirection.RECV_ONLY) {
                List<String> streams = t.getSender().getStreams();
                sb.append("a=msid:").append(streams.isEmpty() ? "-" : streams.get(0)).append(' ').append(track.id()).append("\r\n");
            }
            sb.append("a=rtcp-mux\r\n");
            sb.append(audio ? "a=rtpmap:111 opus/48000/2\r\na=fmtp:111 minptime=10;useinbandfec=1\r\n"
                    : "a=rtpmap:96 VP8/90000\r\na=rtcp-fb:96 nack\r\na=rtcp-fb:96 nack pli\r\n");
        }
        return sb.toString();
    }

    /** Each media section as {kind, mid, direction, msid}. */
    static List<String[]> readSections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        String[] current = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                current = new String[]{line.substring(2).split(" ")[0], null, "sendrecv", null};
                sections.add(current);
            } else if (current != null && line.startsWith("a=mid:")) {
                current[1] = line.substring(6).trim();
            } else if (current != null && line.startsWith("a=msid:")) {
                current[3] = line.substring(7).trim();
            } else if (current != null && line.startsWith("a=")
                    && RtpTransceiver.RtpTransceiverDirection.fromSdp(line.substring(2).trim()) != null) {
                current[2] = line.substring(2).trim();
            }
        }
        return sections;
    }

    private static String randomToken(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    /**
     * Hashes random bytes, so the fingerprint matches no certificate, unlike WebRTC's, which
     * fingerprints its DTLS certificate.
     */
    private static String fingerprint() {
        byte[] key = new byte[64];
        RANDOM.nextBytes(key);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                if (sb.length() > 0) sb.append(':');
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
