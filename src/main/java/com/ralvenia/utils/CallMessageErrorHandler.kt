/*
 * Reports any throwable it receives to RecyclerSetup.logError with a CALL_MESSAGE_ERROR prefix.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object CallMessageErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        RecyclerSetup.logError("CALL_MESSAGE_ERROR ", p1, "TestingSignalR")
    }
}
