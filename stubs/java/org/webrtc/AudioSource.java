// Stand-in for WebRTC's org.webrtc.AudioSource: records nothing.
package org.webrtc;

public class AudioSource extends MediaSource {
}
