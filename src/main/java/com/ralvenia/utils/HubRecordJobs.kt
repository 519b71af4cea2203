package com.ralvenia.utils

import com.ralvenia.models.CallEndModel
import com.ralvenia.models.LeaveGroupParams
import com.ralvenia.models.ReadChatModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * Stand in for the coroutine bodies that the hub handlers (app.callchat) launch under these names
 * (in the decompiled form: a class built with its arguments and a null continuation, handed to
 * launch), which the first commit names but lacks. Each runs the suspend function of the file of
 * the same name.
 */

class CallEndRecordCoroutine(
    private val service: SignalRService,
    private val model: CallEndModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callEndRecord(service, model)
}

class RejectCallRecordCoroutine(
    private val service: SignalRService,
    private val model: CallEndModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.updateRejectCallRecord(model)
}

class ReadChatCoroutine(
    private val service: SignalRService,
    private val readChatModel: ReadChatModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.readChat(readChatModel)
}

class LeaveGroupCoroutine(
    private val service: SignalRService,
    private val leaveGroupParams: LeaveGroupParams,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = service.leaveGroup(leaveGroupParams)
}
