/*
 * Passes a chat's media path and uId to updateCallData; with no database, nothing happens.
 */
package app.callchat

import com.ralvenia.models.ChatData
import com.ralvenia.utils.SignalRService

suspend fun updateMediaPath(signalRService: SignalRService, it: ChatData) {
    signalRService.appDatabase?.getDefaultDao()
        ?.updateCallData(it.mediaPath, it.uId)
}
