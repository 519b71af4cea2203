/*
 * Saves one selected attachment to the local database as an outgoing chat row. Sender, message
 * text, recipient and group fields come from the activity, and only the index, extension, date and
 * sender id are passed in.
 */
package app.chat2

import com.ralvenia.models.ChatData
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import java.io.File
import java.util.Date

/**
 * pos indexes selectedImages, which must be non-null and hold that index, or the !! or list access
 * throws. The one Date is stored as both timestamp and receivedDate.
 */
suspend fun NewChatActivity.savePreviousMessageCoroutine(
    pos: Int,
    type1: String,
    currentTimeMillis: Date,
    fromId: String
) {
    appDatabase?.apply {
        getUserDao()?.apply {
            // Inserts a one-element list with isFile true and status "not_sent". The name and both
            // paths come from the same File: for "/a/b.jpg" the name is "b.jpg" and localFile and
            // filePath are both "/a/b.jpg".
            insertChats(
                listOf(
                    ChatData(
                        loginId = this@savePreviousMessageCoroutine.loginId,
                        fromFirstName = this@savePreviousMessageCoroutine.senderFirstName,
                        fromLastName = this@savePreviousMessageCoroutine.senderLastName,
                        fromImage = this@savePreviousMessageCoroutine.senderImage,
                        message = this@savePreviousMessageCoroutine.initialMessage,
                        isFile = true,
                        toId = this@savePreviousMessageCoroutine.recipientId,
                        isGroupMessage = this@savePreviousMessageCoroutine.isGroupChat,
                        fileNameFromPath = File(this@savePreviousMessageCoroutine.selectedImages!![pos]).name,
                        file_extension = type1,
                        localFile =  File(this@savePreviousMessageCoroutine.selectedImages!![pos]).path,
                        filePath = File(this@savePreviousMessageCoroutine.selectedImages!![pos]).path,
                        timestamp = currentTimeMillis,
                        fromId = fromId,
                        receivedDate = currentTimeMillis,
                        status = "not_sent",
                        groupId = this@savePreviousMessageCoroutine.groupId,
                    )
                )
            )
        }
    }
}
