/*
 * Error callback that logs mute-status failures through RecyclerSetup.logError under the
 * TestingSignalR tag.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object MuteStatusErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RecyclerSetup.logError("MUTE_STATUS_ERROR ", e, "TestingSignalR")
    }
}
