/*
 * Error callback that logs call-not-answered failures through RecyclerSetup.logError under the
 * TestingSignalR tag.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object CallNotAnswerErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        RecyclerSetup.logError("CALL_NOT_ANSWER_ERROR ", e, "TestingSignalR")
    }
}
