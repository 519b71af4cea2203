/*
 * Passes one selected attachment's file name and extension, plus the activity's chat target
 * fields, to updateCallData.
 */
package app.chat2

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import java.io.File

suspend fun NewChatActivity.updatePreviousMessageCoroutine(pos: Int, type1: String) {

    appDatabase?.apply {
        getMemberDao()?.apply {
            // Only the last path segment is sent, and a null selectedImages throws.
            updateCallData(
                File(this@updatePreviousMessageCoroutine.selectedImages!![pos]).name,
                type1, this@updatePreviousMessageCoroutine.recipientId, this@updatePreviousMessageCoroutine.groupId, this@updatePreviousMessageCoroutine.isGroupChat, 0
            )
        }
    }
}
