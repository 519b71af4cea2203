/*
 * Error callback for a failed end-call request: it clears the ending flag on whichever video or
 * voice call screen instance exists, then logs the error.
 */
package com.ralvenia.utils

import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import app.recyclerview.RecyclerSetup

object EndCallErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // A null instance is skipped, so only open screens are touched.
        VideoCallActivity.instance?.apply { isEnding = false }
        VoiceCallActivity.instance?.apply { callEnded = false }
        RecyclerSetup.logError("END_CALL_ERROR ", e, "TestingSignalR")
    }
}
