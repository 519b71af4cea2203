/*
 * Passes the entries that deleteAll returns, joined with commas, to receiveMessageSuccess; a null
 * or empty result sends nothing.
 */
package app.callchat

import com.ralvenia.utils.SignalRService

suspend fun checkReceivedMessages(signalRService: SignalRService) {
    val receivedMessages =
        signalRService.appDatabase?.getDefaultDao()?.deleteAll()

    if (!receivedMessages.isNullOrEmpty()) {
        signalRService.receiveMessageSuccess(receivedMessages.joinToString(","))
    }
}
