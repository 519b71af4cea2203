/*
 * Sends read receipts for chats stored offline. The ids that deleteChat returns for the logged-in
 * user are joined with commas, wrapped with the login id in ReadChatParams, and sent as JSON to
 * the hub's GetChatReadStatus method. The hub's reply is parsed as a string array and passed to
 * updateReadMessages on an IO coroutine. The hub must be connected both when the ids are fetched
 * and when they are sent, or nothing is invoked.
 */
package app.callchat

import android.annotation.SuppressLint
import app.log.ViewUtils
import com.ralvenia.models.ReadChatParams
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.google.gson.Gson
import com.microsoft.signalr.HubConnectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
suspend fun SignalRService.checkOfflineReadChat() {
    // Ids returned by deleteChat for the stored login id. A missing application instance or
    // database, or a hub that is not connected, leaves this null, and nothing is sent.
    val chatList = AxleApplication.getInstance()
        ?.takeIf { it.hubConnection?.connectionState == HubConnectionState.CONNECTED }
        ?.getInt("loginId")
        ?.let { appDatabase?.getDefaultDao()?.deleteChat(it) }

    if (!chatList.isNullOrEmpty()) {
        // For ids 4, 9 and 12 this gives the string "4,9,12".
        val messageIds = chatList.joinToString(",")

        // The connection state is checked again after the suspending database call; a hub that is
        // not connected at this point only logs "Not connected".
        if (AxleApplication.getInstance()?.hubConnection != null &&
            AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED
        ) {
            try {
                val gson = Gson()
                val readChatParams = ReadChatParams(AxleApplication.getInstance()?.getInt(
                    "loginId"), messageIds)
                val jsonString = gson.toJson(readChatParams)
                ViewUtils.log("TestingSignalR_Read_Chat", jsonString)

                // invoke returns a Single, so nothing is sent until subscribe runs at the end of
                // the chain. The two doOnSuccess handlers run in order: the first logs the raw
                // response, the second parses it.
                AxleApplication.getInstance()?.hubConnection
                    ?.invoke(String::class.java, "GetChatReadStatus", jsonString)
                    ?.doOnSuccess { ViewUtils.log("TestingSignalR_Read_Chat", it) }
                    ?.doOnError { it.printStackTrace() }
                    ?.doOnSuccess { response ->
                        // The response carries the ids of the messages that have been read
                        val readIds = gson.fromJson(response, Array<String>::class.java).toList()
                        // The update runs on a new IO scope because this callback is outside the
                        // suspending caller, so checkOfflineReadChat returns without waiting for
                        // it.
                        CoroutineScope(Dispatchers.IO).launch {
                            updateReadMessages(this@checkOfflineReadChat, readIds)
                        }
                    }
                    ?.subscribe({}, { it.printStackTrace() })
            } catch (e: Exception) {
                e.printStackTrace()
                ViewUtils.log("TestingSignalR_Read_Chat", Unit.toString())
            }
        } else {
            ViewUtils.log("TestingSignalR_Read_Chat", "Not connected")
        }
    }
}
