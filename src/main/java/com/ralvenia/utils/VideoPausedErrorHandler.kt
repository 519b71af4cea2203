/*
 * Error callback that logs video-paused failures through RecyclerSetup.logError under the
 * TestingSignalR tag.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object VideoPausedErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RecyclerSetup.logError("VIDEO_PAUSED_ERROR ", e, "TestingSignalR")
    }
}
