// Stand-in for WebRTC's org.webrtc.DataChannel: a label; nothing is sent.
package org.webrtc;

public class DataChannel {
    private final String label;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
