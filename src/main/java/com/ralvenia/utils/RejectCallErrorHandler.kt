/*
 * Error callback that logs reject-call failures through RecyclerSetup.logError under the
 * TestingSignalR tag.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object RejectCallErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RecyclerSetup.logError("REJECT_CALL_ERROR ", e, "TestingSignalR")
    }
}
