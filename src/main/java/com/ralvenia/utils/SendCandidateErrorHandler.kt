/*
 * Reports any throwable to RecyclerSetup.logError with a SEND_CANDIDATE_ERROR prefix.
 */
package com.ralvenia.utils

import app.recyclerview.RecyclerSetup

object SendCandidateErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        RecyclerSetup.logError("SEND_CANDIDATE_ERROR ", p1, "TestingSignalR")
    }
}
