/*
 * Passes each id in the list to the DAO's updateReadMessages, one call per id; an empty list does
 * nothing.
 */
package app.callchat

import com.ralvenia.utils.SignalRService

suspend fun updateReadMessages(signalRService: SignalRService, list: List<String>) {

    list.forEach {
        signalRService.appDatabase?.getDefaultDao()?.updateReadMessages(it)
    }
}
