/*
 * Stores chats from a Retrofit chat response and records the outcome in chatSyncWork.result. A 200
 * reply inserts the returned list through the work's database DAO and then marks success. Any
 * other status, an exception while storing, or a transport failure marks failure instead.
 */
package chatsync

import androidx.work.ListenableWorker
import com.ralvenia.models.ChatResponse
import com.ralvenia.views.homeDashboard.home.work.ChatSyncWork
import app.recyclerview.RecyclerSetup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.log.ViewUtils

class ChatSyncCallback(private val chatSyncWork: ChatSyncWork) : Callback<ChatResponse> {
    override fun onResponse(call: Call<ChatResponse>, response: Response<ChatResponse>) {
        val chatDataList = response.body()?.data
        // The status comes from the raw HTTP response. 404 and any code of 500 or above get their
        // own log tags, and every remaining code, such as 3xx or other 4xx, falls to else.
        when (response.raw().code) {
            200 -> {
                ViewUtils.log("ChatSyncWork", "onResponse: ${response.body()?.data}")
                ViewUtils.log("ChatSyncWork", "onResponseSize: ${response.body()?.data?.size}")
                // Store the received chats off the main thread
                try {
                    // runBlocking holds the callback thread until the IO insert finishes, so
                    // success is set only after storing. An exception from the insert reaches the
                    // catch and yields failure.
                    runBlocking(Dispatchers.IO) {
                        // Null or empty data, or a null database or userDao, skips the insert but
                        // still ends in success.
                        if (!chatDataList.isNullOrEmpty()) {
                            chatSyncWork.database?.userDao?.insertChats(chatDataList)
                        }
                    }
                    chatSyncWork.result = ListenableWorker.Result.success()
                } catch (e: Exception) {
                    RecyclerSetup.logThrowable("onResponse: ", e, "ChatSyncWork")
                    chatSyncWork.result = ListenableWorker.Result.failure()
                }
            }
            404 -> {
                ViewUtils.log("ChatSyncWork", "onResponse: 404")
                chatSyncWork.result = ListenableWorker.Result.failure()
            }
            in 500..Int.MAX_VALUE -> {
                ViewUtils.log("ChatSyncWork", "onResponse: 500")
                chatSyncWork.result = ListenableWorker.Result.failure()
            }
            else -> {
                ViewUtils.log("ChatSyncWork", "onResponse: ELSE")
                chatSyncWork.result = ListenableWorker.Result.failure()
            }
        }
    }

    /**
     * Failure is recorded before logging.
     */
    override fun onFailure(call: Call<ChatResponse>, t: Throwable) {
        chatSyncWork.result = ListenableWorker.Result.failure()
        RecyclerSetup.logThrowable("onFailure: ", t, "ChatSyncWork")
    }
}
