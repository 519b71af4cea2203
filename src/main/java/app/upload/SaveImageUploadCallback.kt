/*
 * Handles the server's reply to a chat image upload. Only an HTTP 200 does work: it sends a chat
 * message over the SignalR service carrying the uploaded file's remote path from the body, updates
 * the call and message records in the parent task's database on IO coroutines, and downloads the
 * remote file into an "Axle" folder under the app's external files directory. Every other status
 * code, and any transport failure, is only logged.
 */
package app.upload

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.callchat.AppUtils
import app.callchat.FileDownloadTask2
import app.log.ViewUtils
import app.network.NoInternetException
import com.ralvenia.models.ApiResponse
import com.ralvenia.models.CreateChatPrams
import com.ralvenia.utils.AxleApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class SaveImageUploadCallback(
    private val filePath: String,
    private val isAttachment: Boolean,
    private val chatType: Int,
    private val imageFile: File,
    private val recipientId: Int,
    private val caption: String?,
    private val tag: String,
    private val parent: SaveImageTask
) : Callback<ApiResponse> {

    override fun onResponse(
        call: Call<ApiResponse>,
        response: Response<ApiResponse>
    ) {
        // Compares the raw code with exactly 200, so other 2xx codes fall into the final else and
        // are only logged.
        if (response.raw().code == 200) {

            ViewUtils.log(
                "SaveImageTask",
                "onResponse: 200 " + response.body()?.data
            )
            val contentType = AppUtils.getContentType(filePath)
            AxleApplication.instance?.signalRService?.sendMessage(
                CreateChatPrams(
                    AxleApplication.instance
                        ?.getInt("loginId"),
                    "",
                    isAttachment,
                    chatType,
                    true,
                    imageFile.name,
                    contentType,
                    response.body()?.data,
                    recipientId,
                    caption,
                    tag
                )
            )

            ViewUtils.log("SaveImageTask", "onResponse: $tag")

            // This launch and the next are independent coroutines, so updateCallData and
            // deleteChatsByRoom run in no guaranteed order. The !! throws inside the coroutine if
            // the body has no data.
            CoroutineScope(Dispatchers.IO).launch {
                parent.database?.userDao?.updateCallData(response.body()?.data!!, tag.toString())
            }
            CoroutineScope(Dispatchers.IO).launch {
                parent.database?.userDao?.deleteChatsByRoom(tag)
            }

            val remoteFilePath = response.body()?.data
            // Keeps the text after the last '/', e.g. "uploads/chat/pic.jpg" gives "pic.jpg". With
            // no slash, lastIndexOf gives -1, so the +1 keeps the whole string.
            val remoteFilePathAfterSlash = remoteFilePath?.substring(remoteFilePath.lastIndexOf('/') + 1)

            // Local copy is kept under <external files>/Axle/<remote file name>
            val audioDirectoryParams = File(
                AxleApplication.instance?.applicationContext?.getExternalFilesDir(
                    "/"
                ), "Axle"
            )

            // mkdir creates only this last folder, and the external files directory is its parent.
            if (!audioDirectoryParams.exists()) {
                audioDirectoryParams.mkdir()
            }

            // Downloads to the same path that is written to the message row below. The !! throws
            // on the calling thread if the body data is null.
            FileDownloadTask2(
                response.body()?.data!!,
                audioDirectoryParams.toString() + "/" + remoteFilePathAfterSlash
            ).execute()

            CoroutineScope(Dispatchers.IO).launch {
                // Builds the path string the same way as the download target so the stored message
                // path matches the downloaded file.
                val filePathM = audioDirectoryParams.toString() + "/" + remoteFilePathAfterSlash
                parent.database?.userDao?.updateMessageStatus(filePathM, tag.toString())
            }
        } else if (response.raw().code == 404) {
            // A 404 or a 5xx response changes no database rows and sends no chat message.
            ViewUtils.log(
                "SaveImageTask",
                "onResponse: " + "400"
            )
        } else if (response.raw().code >= 500) {
            ViewUtils.log(
                "SaveImageTask",
                "onResponse: " + "500"
            )
        } else {
            ViewUtils.log(
                "SaveImageTask",
                "onResponse: " + "else"
            )
        }
    }

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        // Both branches log the same text, so a NoInternetException is recorded like any other
        // failure and nothing is retried.
        ViewUtils.log(
            "SaveImageTask",
            if (t is NoInternetException) {
                "onFailure: $t"
            } else {
                "onFailure: $t"
            }
        )
    }
}
