/*
 * Logs READ_ERROR on any failure without passing on the throwable itself.
 */
package com.ralvenia.utils

import app.log.ViewUtils

object ReadErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        ViewUtils.logMessage("TestingSignalR", "READ_ERROR")
    }
}
