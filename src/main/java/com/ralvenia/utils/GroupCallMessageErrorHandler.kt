/*
 * Error callback that logs group-call-message failures through RecyclerSetup.logError under the
 * TestingSignalR tag.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object GroupCallMessageErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RecyclerSetup.logError("GROUP_CALL_MESSAGE_ERROR ", e, "TestingSignalR")
    }
}
