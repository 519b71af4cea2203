/*
 * Reports any throwable to RecyclerSetup.logError with a RECEIVE_MESSAGE_ERROR prefix.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object ReceiveMessageErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        RecyclerSetup.logError("RECEIVE_MESSAGE_ERROR ", p1, "TestingSignalR")
    }
}
