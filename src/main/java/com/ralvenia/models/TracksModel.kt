/*
 * Groups a name with optional WebRTC audio and video tracks and their state flags.
 */
package com.ralvenia.models

import androidx.annotation.Keep
import org.webrtc.AudioTrack
import org.webrtc.VideoTrack

/**
 * isMute defaults to null rather than false, unlike isCameraOff.
 */
@Keep
data class TracksModel(
    var name: String? = null,
    var audioTrack: AudioTrack? = null,
    var videoTrack: VideoTrack? = null,
    var isCameraOff: Boolean = false,
    var isMute: Boolean? = null,
    var actionBy: String? = null
)
