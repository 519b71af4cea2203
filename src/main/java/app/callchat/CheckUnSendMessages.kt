/*
 * Resends messages stored while offline, in the order getOfflineCount returns them. Text messages
 * and media already uploaded become CreateChatPrams and go to sendMessage. Media not yet uploaded
 * goes to uploadFiles with its list index and is not sent here. Creation dates are formatted in
 * US/Central time.
 */
package app.callchat

import com.ralvenia.models.ChatData
import com.ralvenia.models.CreateChatPrams
import com.ralvenia.utils.SignalRService
import java.text.SimpleDateFormat
import java.util.TimeZone

@Suppress("CheckResult")
suspend fun checkUnSendMessages(signalRService: SignalRService) {
    val unSendItems: List<ChatData>? =signalRService.appDatabase?.getDefaultDao()
        ?.getOfflineCount()

    val items = arrayListOf<CreateChatPrams>()
    unSendItems?.size?.let { index ->
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000'").apply {
            // The pattern writes milliseconds followed by a literal 000, so 09:05:01.250 becomes
            // 09:05:01.250000, a six-digit fraction.
            timeZone = TimeZone.getTimeZone("US/Central")
        }
        for (i in 0 until index) {
            if (!unSendItems[i].isMedia) {
                items.add(
                    CreateChatPrams(
                        unSendItems[i].loginId,
                        unSendItems[i].message,
                        unSendItems[i].isGroupChat,
                        unSendItems[i].groupId,
                        unSendItems[i].isMedia,
                        unSendItems[i].mediaName,
                        unSendItems[i].mediaType,
                        unSendItems[i].mediaPath,
                        unSendItems[i].recipientId,
                        sdf.format(unSendItems[i].createDate),
                        unSendItems[i].uId
                    )
                )

            } else {
                // isUpload is nullable, and null is treated like false: the item is uploaded
                // first.
                if (unSendItems[i].isUpload != true) {
                    signalRService.uploadFiles(
                        i,
                        unSendItems[i].mediaPath,
                        sdf.format(unSendItems[i].createDate),
                        unSendItems[i].uId,
                        unSendItems[i].recipientId,
                        unSendItems[i].groupId,
                        unSendItems[i].isGroupChat
                    )
                    // continue skips the sendMessage call below, so this item is not sent in this
                    // pass.
                    continue
                } else {
                    items.add(
                        CreateChatPrams(
                            unSendItems[i].loginId,
                            unSendItems[i].message,
                            unSendItems[i].isGroupChat,
                            unSendItems[i].groupId,
                            unSendItems[i].isMedia,
                            unSendItems[i].mediaName,
                            unSendItems[i].mediaType,
                            unSendItems[i].mediaPath,
                            unSendItems[i].recipientId,
                            sdf.format(unSendItems[i].createDate),
                            unSendItems[i].uId
                        )
                    )
                }
            }
            // items.last() is the entry appended in this iteration, because every path that
            // reaches this line has just added one.
            signalRService.sendMessage(items.last())
        }
    }
}
