/*
 * Builds the chat screen's message list for one conversation. Stored chats are read from the local
 * database and turned into rows, whose type number encodes both kind and direction; the first
 * matching branch wins. A pending initial text and any picked media files are then appended as
 * not_sent rows and handed to the send and upload calls. Each outgoing row uses a UTC ISO
 * timestamp as its id, and the send and upload calls get that same string. Background work starts
 * through getScope(activity), screen refreshes are posted with runOnUiThread, and the screen ends
 * scrolled to the bottom.
 */
package app.chat2

import app.text.StringUtils
import app.log.ViewUtils.formatDate
import app.log.ViewUtils.parseDate
import com.ralvenia.models.CallDataModel
import com.ralvenia.models.CreateChatPrams
import com.ralvenia.models.MessageModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.SignalRService
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.google.gson.Gson
import java.io.File
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Appends to activity.messages and never clears it first, so any rows already in the list stay
 * ahead of the loaded history.
 */
suspend fun observeChatMessages(activity: NewChatActivity) {
    val messages = activity.messages
    val defColor = activity.defaultProfileColor
    // Group chats read history by groupId, direct chats by recipientId; a null database or DAO
    // leaves historyChats null, and the whole loop is skipped.
    val historyChats = if (activity.isGroupChat) activity.appDatabase?.getUserDao()?.getChatsForRoom(activity.groupId) else activity.appDatabase?.getUserDao()?.getChatsForUser(activity.recipientId)
    if(historyChats != null && historyChats.isNotEmpty()){
        // each stored chat becomes a message row; the type number depends on its kind and sender
        for(history in historyChats){
            // The mime type is taken from the server mediaPath, not the local copy; a null result
            // makes both flags false, so such media falls to the file types 7 or 8.
            val mimeType = StringUtils.getMimeType(history.mediaPath)

            // Matching is by substring, so any mime type containing video counts, whatever its
            // subtype.
            val isVideo = mimeType != null && mimeType.contains("video")

            val isImage = mimeType != null && mimeType.contains("image")
            // Branch order matters: media is tested first, then plain text, then calls, then group
            // changes, so a call record whose message passes isPlainText becomes type 3 or 4,
            // never 9 or 10. Example: an own media row whose mime type contains image gives type
            // 5; one whose mime type is null gives 7.
            if(history.isMedia && activity.loginId == history.loginId){
                // Own media rows are marked isUrl true and dated by createDate, while received
                // media below gets isUrl false.
                messages.add(
                    MessageModel(
                        message = history.localMediaPath ?: history.mediaPath, // Use local_media_path if available, fallback to media_path
                        mediaPath = history.mediaPath,
                        type = if (isVideo || isImage) 5 else 7,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent",
                        isUrl = true,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }else if(activity.loginId !=  history.loginId &&
                history.isMedia){
                // Received rows of types 6, 8, 4 and 2 are dated by serverReceiveDate with !!, so
                // a stored incoming row without that date throws NullPointerException and ends the
                // whole load.
                messages.add(
                    MessageModel(
                        message = history.localMediaPath ?: history.mediaPath, // Use local_media_path if available, fallback to media_path
                        mediaPath = history.mediaPath,
                        type = if (isVideo || isImage) 6 else 8,
                        sentTime = formatDate(history.serverReceiveDate!!),
                        chatStatus = if (history.isRead == true) "read" else "sent",
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }else if(StringUtils.isPlainText(history.message) &&
                activity.loginId ==  history.loginId){
                // Own plain text is type 3, the same type given to the not_sent initial message
                // further down.
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 3,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }else if(StringUtils.isPlainText(history.message) &&
                activity.loginId !=  history.loginId){
                // Received plain text is type 4 and uses the server receive time rather than
                // createDate.
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 4,
                        sentTime = formatDate(history.serverReceiveDate!!),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }
            else if(history.isCall == true &&
                activity.loginId ==  history.loginId
                ){
                // callData is parsed as JSON into CallDataModel; Gson returns null for null input
                // and throws JsonSyntaxException for malformed JSON.
                val loginCallData  = Gson().fromJson(history.callData, CallDataModel::class.java)
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 9,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        callData = loginCallData,
                        messageId = history.uId
                    )
                )
            }else if(history.isCall == true &&
                activity.loginId !=  history.loginId){
                // Incoming calls are dated by createDate, unlike the other incoming rows, so a
                // missing serverReceiveDate does not throw here.
                val loginCallData = Gson().fromJson(history.callData, CallDataModel::class.java)
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 10,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        callData = loginCallData,
                        messageId = history.uId
                    )
                )
            }
            else if(history.isGroupChange == true &&
                activity.loginId ==  history.loginId){
                // Group-change rows are only reached when the row is neither media nor plain text
                // nor a call; own ones are type 11.
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 11,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }else if(history.isGroupChange == true &&
                activity.loginId !=  history.loginId){
                // Group changes by another member are type 12 and, like incoming calls, use
                // createDate.
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 12,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }
            else if(activity.loginId !=  history.loginId){
                // Anything else from another user is type 2; the same kind of row from this user
                // falls to type 1 in the final branch.
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 2,
                        sentTime = formatDate(history.serverReceiveDate!!),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }else{
                messages.add(
                    MessageModel(
                        message = history.message,
                        mediaPath = history.mediaPath,
                        type = 1,
                        sentTime = formatDate(history.createDate),
                        chatStatus = if (history.isRead == true) "read" else "sent", // Update status based on `isRead`
                        isUrl = false,
                        uuid = history.mediaName,
                        senderName = "${history.firstName ?: ""} ${history.lastName ?: ""}",
                        senderImage = history.image ?: "",
                        profileColor = history.profileColor ?: defColor,
                        messageId = history.uId
                    )
                )
            }
        }
    }
    val adapter = activity.chatAdapter
    // The adapter gets the history only; the initial message and media rows are appended to the
    // same list afterwards.
    adapter.setMessagesWithDateHeaders(messages)
    // One formatted timestamp feeds the row's display time, the parsed Date for the load coroutine
    // and the ISO id below.
    val nowDateTime = formatDate(Date())

    val nowDate = parseDate(nowDateTime)
    // The same ISO string becomes both the local row's messageId and the messageId sent to the
    // server, so the two share one id.
    val nowIso = StringUtils.toIsoUtc(nowDateTime)
    // A non-empty initialMessage shows at once as an outgoing not_sent row: type 3 when plain
    // text, otherwise type 1.
    if(activity.initialMessage.length > 0){
        if(StringUtils.isPlainText(activity.initialMessage)){
            messages.add(
                MessageModel(
                    message = activity.initialMessage,
                    mediaPath = "",
                    type = 3,
                    sentTime = nowDateTime,
                    chatStatus = "not_sent",
                    isUrl = false,
                    uuid = "",
                    senderName = "",
                    senderImage = "",
                    profileColor  = activity.defaultProfileColor,
                    messageId = nowIso
                )
            )
        }else{
            messages.add(
                MessageModel(
                    message = activity.initialMessage,
                    mediaPath = "",
                    type = 1,
                    sentTime = nowDateTime,
                    chatStatus = "not_sent",
                    isUrl = false,
                    uuid = "",
                    senderName = "",
                    senderImage = "",
                    profileColor  = activity.defaultProfileColor,
                    messageId = nowIso
                )
            )
        }
        // Both coroutines start on getScope(activity) without being awaited, so their order
        // against the reload task and the send below is not fixed.
        getScope(activity).launch {
            PreviousMessagesLoadCoroutine( activity, nowDate,  nowIso)
        }
        getScope(activity).launch {
            PreviousMessagesCountCoroutine( activity, nowDateTime)
        }
        // The reload task runs on the UI thread, since it is posted from this suspend function.
        activity.runOnUiThread( NewChatReloadTask( 0,activity))
        // If the application instance or its signalRService is null, nothing is sent, but the
        // not_sent row stays in the list.
        AxleApplication.getInstance()?.signalRService?.sendMessage(
            model = CreateChatPrams(
                senderId = activity.loginId,
                message = activity.initialMessage,
                isGroup = activity.isGroupChat,
                groupId = activity.groupId,
                isMedia = false,
                ext = "",
                fileBytes = "",
                fileName = "",
                resieverId = activity.recipientId,
                sentTime = nowDateTime,
                messageId = nowIso
            )
        )
    }
    // A null selectedImages skips the whole block, as does an empty list.
    val imagesArr = activity.selectedImages
    imagesArr?.let {
        if (it.size > 0) {
            for (i in 0 until it.size) {
                // Time, parsed date and ISO id are computed again in each pass, so each file gets
                // its own timestamp and id.
                var nowStr = formatDate(Date())
                var nowDate = parseDate(nowStr)
                var nowUtcIso = StringUtils.toIsoUtc(nowStr)
                val type = StringUtils.getMimeType(it[i])
                val isVideo = type != null && type.contains("video")
                val isImage = type != null && type.contains("image")
                // uuid is the bare file name; for example, a/b/photo.png gives photo.png.
                messages.add(
                    MessageModel(
                        message = it[i],
                        mediaPath = it[i],
                        type = if (isVideo || isImage) 5 else 7,
                        sentTime = nowStr,
                        chatStatus = "not_sent",
                        isUrl = true,
                        uuid = File(it[i]).name,
                        senderName = activity.senderFirstName,
                        senderImage = activity.senderImage,
                        profileColor = activity.defaultProfileColor,
                        messageId = nowUtcIso
                    )
                )
                // Both coroutines receive the loop index i rather than the path, and they start
                // without waiting for each other.
                getScope(activity).launch {
                    SavePreviousMessageCoroutine(
                        activity,
                        i,
                        type,
                        nowDate,
                        nowUtcIso
                    )
                }
                getScope(activity).launch {
                    UpdatePreviousMessageCoroutine(
                        activity,
                        i,
                        nowStr
                    )
                }
                // Uploading only needs the service to exist; the row is added whether or not an
                // upload starts.
                if(AxleApplication.getInstance()?.signalRService!=null){
                    // messages.size - 1 is the index of the row just added. For example, 12
                    // history rows plus the initial message make 13, so after the first file is
                    // added, its row is at index 13.
                    SignalRService.uploadFiles(messages.size - 1, it[i],nowStr,nowUtcIso, activity.recipientId, activity.groupId, activity.isGroupChat)
                }
                // The list is cleared only after the last index, because the loop bound was fixed
                // at the start and clearing earlier would make it[i] throw for the remaining
                // indices.
                if(i == (it.size - 1)){
                    it.clear()
                    // Both adapters and the selected-images view are refreshed after the clear, so
                    // they show the emptied selection.
                    activity.selectedImagesAdapter.notifyDataSetChanged()
                    activity.menuKeyboard.adapter?.notifyDataSetChanged()
                    activity.updateSelectedImagesView()
                }
            }
            // Posted once after all files, and only when at least one file was picked.
            activity.runOnUiThread(NewChatUpdateTask(1,activity))
        }
    }
    // Launched on every call, whether or not history, an initial message or files were present.
    getScope(activity).launch {
        LastMessageDateCoroutine(activity)
    }
    // Scrolling happens last, after all rows have been appended.
    activity.scrollToBottom()
}
