/*
 * Keeps one SignalR hub connection for the whole app, stored on AxleApplication, and uses it to
 * send chat and call requests and to store the hub's replies and notifications in the local
 * database. Each send method checks that the shared connection is CONNECTED and turns its model
 * into JSON with Gson. It then invokes a named hub method that answers with a String and reads
 * that reply as a success or a failure. On success it parses the reply, writes rows through the
 * DAOs on IO coroutines and passes the result to whichever screen's static instance is open; on
 * failure it shows a toast naming the method. When the connection is down, most send methods call
 * connectHub, which builds a new connection, starts it and registers the listeners for server
 * notifications. onStartCommand connects, onBind drops the connection and starts a reconnect
 * timer, and onDestroy stops both, so the shared connection and the screens' static instances are
 * the state every path reads.
 */
package com.ralvenia.utils

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.widget.Toast
import com.ralvenia.baseComponents.database.databaseHelper.AppDatabase
import com.ralvenia.models.CallEndModel
import com.ralvenia.models.ChangeCallMuteStatus
import com.ralvenia.models.ChangeVideoPausedStatus
import com.ralvenia.models.ChatData
import com.ralvenia.models.CreateChatPrams
import com.ralvenia.models.GroupSendCallMessageRequest
import com.ralvenia.models.ReadChatModel
import com.ralvenia.models.ReceiveSuccessRequest
import com.ralvenia.models.RoomCreateOrJoinResponse
import com.ralvenia.models.SendCallMessageRequest
import com.ralvenia.models.SendCallRequest
import com.ralvenia.models.SendCandidateModel
import com.ralvenia.views.homeDashboard.MainDashboardActivity
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity
import com.google.gson.Gson
import com.meetaxle.R
import com.microsoft.signalr.HubConnectionBuilder
import com.microsoft.signalr.Action1
import com.microsoft.signalr.HubConnectionState
import com.microsoft.signalr.TransportEnum
import app.log.ViewUtils
import app.network.AppConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.callchat.SnackbarHelper
import app.upload.SaveImageTask
import java.util.Timer
import java.util.TimerTask
import kotlin.coroutines.Continuation

/**
 * Holds no connection field of its own: every method reads and replaces AxleApplication's
 * hubConnection, so a connection built here is the same object the screens and the hub handlers
 * use.
 */
class SignalRService : Service() {
    /**
     * A single binder instance, handed out by onBind to every client that binds.
     */
    val binder = LocalBinder()
    /**
     * Built once, when the service object is constructed. If the application instance is null,
     * this stays null and every DAO call below is skipped silently through the ?. chains.
     */
    val appDatabase: AppDatabase? = AxleApplication.getInstance()?.buildDatabase()

    /**
     * It is an inner class, so its getter can return the enclosing service without keeping a
     * second reference.
     */
    inner class LocalBinder : Binder() {
        // The bound service, read by AxleApplication's connection (the member the first commit lacks).
        val service: SignalRService get() = this@SignalRService
    }

    // Shows the name of the hub method that failed
    private fun postError(method: String) {
        // The reply callbacks that call this can run off the main thread, and a Toast needs a
        // looper thread, so the toast is posted to the main looper. The toast text is only the hub
        // method's name, for example "SendMessage".
        Handler(Looper.getMainLooper()).post { Toast.makeText(this, method, Toast.LENGTH_SHORT).show() }
    }

    @SuppressLint("SimpleDateFormat")
    fun readMessage(readChatModel: ReadChatModel) {
        // When connected, it sends the read to "ReadChat" and runs the local member update only
        // after a successful reply; a failed reply shows a toast and leaves the row as it was.
        // When not connected, it runs the same local update at once and neither contacts the hub
        // nor calls connectHub.
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val gson = Gson()
                val data = gson.toJson(readChatModel)
                ViewUtils.log("TestingSignalR_Read_Msg", data)
                // doOnError only prints the failure. onErrorReturn then turns any failure into the
                // text "Error", so doOnSuccess runs in every case, and a transport failure takes
                // the same branch as a server reply that contains "Error". subscribe is called
                // without a consumer. The other send methods use the same chain.
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "ReadChat", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            // The reply is parsed into a ReadChatModel only to build this log
                            // text; nothing else reads the parsed value.
                            ViewUtils.log("TestingSignalR", "TestingSignalR_Read_Msg SUCCESS " + Gson().fromJson(result, ReadChatModel::class.java))
                            CoroutineScope(Dispatchers.IO).launch {
                                // It runs in a new CoroutineScope on Dispatchers.IO that is not
                                // tied to the service's lifetime, so the update can finish after
                                // the service is destroyed.
                                appDatabase?.getMemberDao()?.updateMemberMute(readChatModel.recipientId, readChatModel.groupId, readChatModel.isGroupChat)
                            }
                        } else {
                            postError("ReadChat")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                // Only exceptions thrown while the call is built or subscribed reach this block.
                // Failures of the hub call itself are already turned into "Error" by
                // onErrorReturn.
                ViewUtils.log("TestingSignalR_Exp", e.printStackTrace().toString())
                // Only the incoming call screen is told, and only if it is open at that moment.
                if (IncomingCallActivity.instance != null) {
                    IncomingCallActivity.instance!!.postUiAction()
                }
            }
        } else {
            // This is the offline path: the row is updated locally with the same arguments as on
            // success, and no reconnect is attempted.
            CoroutineScope(Dispatchers.IO).launch {
                appDatabase?.getMemberDao()?.updateMemberMute(readChatModel.recipientId, readChatModel.groupId, readChatModel.isGroupChat)
            }
        }
    }

    /**
     * The reply to "SendMessage" is the stored ChatData. Success is tested with
     * startsWith("Error") rather than contains, so a reply whose text merely includes the word,
     * such as a message body "Error 404 page", is still parsed as a message.
     */
    fun sendMessage(_chatData: CreateChatPrams) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(_chatData)

                ViewUtils.log("TestingSignalR_Send_Msg", data)

                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "SendMessage", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        ViewUtils.log("TestingSignalR", "SUCCESS_MESSAGE $result")
                        if (result != null && !result.startsWith("Error", true)) {
                            // Gson returns null for a reply of "null", and the check below then
                            // skips every write and screen update.
                            val message = ViewUtils.gson().fromJson<ChatData>(result, ChatData::class.java)
                            if (message != null) {
                                // NEW MESSAGE
                                CoroutineScope(Dispatchers.IO).launch {
                                    appDatabase?.getUserDao()?.insertChat(message)
                                }
                                CoroutineScope(Dispatchers.IO).launch {
                                    // The member row's preview text is the media name for a media
                                    // message and the text otherwise. For example, isMedia true
                                    // with mediaName "a.jpg" stores "a.jpg". For a sent message
                                    // the row is keyed by recipientId, the other side.
                                    appDatabase?.getMemberDao()?.updateMediaPath(if (message.isMedia) message.mediaName else message.message, message.recipientId, message.groupId, message.isGroupChat)
                                }
                                CoroutineScope(Dispatchers.IO).launch {
                                    // The date is formatted inside the coroutine, on the IO
                                    // thread, from the server's createDate.
                                    appDatabase?.getMemberDao()?.updateLastMessageDate(message.recipientId, message.groupId, message.isGroupChat, ViewUtils.formatDate(message.createDate))
                                }
                                /* UPDATE SENT MESSAGE DATE */
                                val chatActivity = NewChatActivity.instance
                                if (chatActivity != null) {
                                    // The chat screen's update is posted to its UI thread because
                                    // this callback can run on a hub thread.
                                    chatActivity.runOnUiThread { chatActivity.updateChat(message) }
                                }
                                if (MainDashboardActivity.instance != null) {
                                    // Unlike the chat screen, the dashboard's updateChatView is
                                    // called directly on the callback thread.
                                    MainDashboardActivity.instance!!.updateChatView(message)
                                }
                            }
                        } else {
                            postError("SendMessage")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Exp", e.printStackTrace().toString())
                if (IncomingCallActivity.instance != null) {
                    IncomingCallActivity.instance!!.postUiAction()
                }
            }
        } else {
            // The message is not kept or resent by this method. Only a new connection is
            // requested, and it is built only if connectHub's network and lock checks pass.
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected sendMessage")
        }
    }

    fun saveReceivedMessage(message: ChatData) {
        // The caller must supply a non-null serverReceiveDate: the !! throws on the caller's
        // thread before any coroutine starts.
        val lastDate = ViewUtils.formatDate(message.serverReceiveDate!!)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The received state is keyed by loginId, recipientId and isGroupChat. Any
                // exception from the DAO is caught and dropped inside the coroutine.
                appDatabase?.getChatDao()?.updateReceivedMessage(message.loginId, message.recipientId, message.isGroupChat, lastDate)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called from the ReceiveMessageNotify listener inside the same IO coroutine, after the chat
     * has been inserted. If any chat screen is open, the message goes to that screen and no unread
     * count is added, whichever conversation it shows. Otherwise the member's stored unread count
     * is raised by one under unreadCountMutex, and the dashboard is asked to show its badge.
     */
    suspend fun updateUnreadCount(message: ChatData) {
        // The row shows the new message and its date, as after a sync (a call's record keeps its call data).
        if (message.isCall != true) {
            // For an incoming message, the member row is keyed by loginId, the sender. This
            // differs from sendMessage, which keys the row by recipientId. A null isCall counts as
            // not a call.
            appDatabase?.getMemberDao()?.updateMediaPath(if (message.isMedia) message.mediaName else message.message, message.loginId, message.groupId, message.isGroupChat)
            appDatabase?.getMemberDao()?.updateLastMessageDate(message.loginId, message.groupId, message.isGroupChat, ViewUtils.formatDate(message.createDate))
        }
        val chatActivity = NewChatActivity.instance
        if (chatActivity != null) {
            // The return means an open chat screen suppresses both the count update and the badge.
            chatActivity.runOnUiThread { chatActivity.newMessage(message) }
            return
        }

        // The read, add and write sequence runs under the mutex, so two notifications arriving
        // together cannot both read the same value. For example, a count of 3 followed by two
        // messages ends at 5, not 4.
        unreadCountMutex.withLock {
            val userAndChat = appDatabase?.getMemberDao()?.getUserAndChat(message.loginId, message.groupId, message.isGroupChat)
            // withLock is inline, so this return leaves updateUnreadCount when no member row
            // exists, and the lock is released on the way out. In that case the badge below is not
            // shown either.
            val unreadCount = userAndChat?.unReadMessageCount?.plus(1) ?: return
            appDatabase?.getMemberDao()?.updateUnreadCount(unreadCount, message.loginId, message.groupId, message.isGroupChat)
        }
        // The badge is requested after the lock is released and only when a count was written.
        MainDashboardActivity.instance?.showUnReadBadge()

    }

    /**
     * Every bind stops and clears the shared connection, so after a bind no connection exists
     * until onStartCommand or the timer's first tick builds one.
     */
    override fun onBind(intent: Intent): IBinder? {
        ViewUtils.logDebug("TestingSignalR", "onBind:")
        // The connection is stopped before the field is cleared, so the old socket is closed and
        // not just dropped from reach.
        AxleApplication.getInstance()?.hubConnection?.stop()
        AxleApplication.getInstance()?.hubConnection = null
        // Reconnects while an app screen is open and the hub is missing or disconnected
        reconnectTimer?.cancel()
        // The previous timer is cancelled first, so binding again leaves one timer running, not
        // two.
        reconnectTimer = Timer()
        reconnectTimer?.scheduleAtFixedRate(object : TimerTask() {
            // Runs first after 1000 ms and then every 10000 ms until the next bind or onDestroy
            // cancels it.
            override fun run() {
                // A tick does nothing while a connection exists in any state other than
                // DISCONNECTED, which includes CONNECTING. This way a start already under way is
                // not replaced.
                if (AxleApplication.getInstance()?.hubConnection != null
                    && AxleApplication.getInstance()?.hubConnection?.connectionState != HubConnectionState.DISCONNECTED
                ) return
                // A reconnect is tried only while the dashboard, the video call, the voice call or
                // the incoming call screen has a live static instance.
                if (MainDashboardActivity.instance == null && VideoCallActivity.instance == null
                    && VoiceCallActivity.instance == null && IncomingCallActivity.instance == null
                ) return
                // skipReconnect must be exactly false. A null result, such as when there is no
                // application instance, also skips the reconnect. connectHub runs on the Timer's
                // own thread here.
                if (AxleApplication.getInstance()?.skipReconnect == false) {
                    connectHub()
                }
            }
        }, 1000L, 10000L)
        // Callers get this service through LocalBinder's service.
        return binder
    }

    /**
     * This is the main-looper handler created in onCreate. It is lateinit, so reading it before
     * onCreate throws.
     */
    private lateinit var handler: Handler
    /**
     * Owned by onBind, which replaces it, and by onDestroy, which cancels it and clears it.
     */
    private var reconnectTimer: Timer? = null
    /**
     * There is one mutex per service instance, so it orders only the updateUnreadCount calls made
     * on this service.
     */
    private val unreadCountMutex = Mutex()
    override fun onCreate() {
        super.onCreate()
        handler = Handler(Looper.getMainLooper())
        ViewUtils.logDebug("TestingSignalR", "onCreate:")
    }

    override fun onDestroy() {
        // Stops the shared connection and cancels the reconnect timer started in onBind.
        reconnectTimer?.cancel()
        reconnectTimer = null
        // The connection is stopped but not cleared. Afterwards the application still holds a
        // non-null connection that is no longer CONNECTED, so the send methods take their offline
        // path.
        if (AxleApplication.getInstance()?.hubConnection != null) AxleApplication.getInstance()?.hubConnection?.stop()
        ViewUtils.log("TestingSignalR", "onDestroy:")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Each start command builds a new connection through connectHub, subject to its network
        // and lock checks, even if one is already connected.
        connectHub()
        ViewUtils.logDebug("TestingSignalR", "onStartCommand:")
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again with a null intent, which reconnects through the call above.
        return START_STICKY
    }

    /**
     * The reply to "CallMessage" is read as a CallEndModel. When it carries a chatModel, that
     * record is inserted and its member's last message date is set through saveChatMessage. No
     * screen is notified.
     */
    fun sendCallMessage(sendCallRequest: SendCallMessageRequest) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(sendCallRequest)
                // The request's type is part of the log tag, so call message types can be told
                // apart in the log.
                ViewUtils.log("Send_Got_User_Media " + sendCallRequest.type, data)
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "CallMessage", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "CALL_MESSAGE_SUCCESS $result")
                            val callEndModel = ViewUtils.gson().fromJson<CallEndModel>(result, CallEndModel::class.java)
                            ViewUtils.log("TestingSignalR", "CALL_MESSAGE_SUCCESS: callData ${callEndModel.chatModel?.callData}")

                            if (callEndModel.chatModel != null) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    appDatabase?.getUserDao()?.insertChat(callEndModel.chatModel!!)
                                }
                                // saveChatMessage keys the member row by the chatModel's loginId
                                // and formats the date on this callback thread.
                                saveChatMessage(callEndModel.chatModel!!)
                            }
                        } else {
                            postError("CallMessage")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected sendCallMessage " + sendCallRequest.type)
        }
    }

    /**
     * This follows sendCallMessage but uses "GroupCallMessage" and updates the last message date
     * inline rather than through saveChatMessage, with the same DAO call and keys.
     */
    fun sendGroupCallMessage(sendCallRequest: GroupSendCallMessageRequest) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(sendCallRequest)
                ViewUtils.log("Send_Group_Got_User_Media " + sendCallRequest.type, data)
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "GroupCallMessage", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "GROUP_CALL_MESSAGE_SUCCESS $result")
                            val callEndModel = ViewUtils.gson().fromJson<CallEndModel>(result, CallEndModel::class.java)
                            ViewUtils.log("TestingSignalR", "GROUP_CALL_MESSAGE_SUCCESS: callData ${callEndModel.chatModel?.callData}")

                            if (callEndModel.chatModel != null) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    appDatabase?.getUserDao()?.insertChat(callEndModel.chatModel!!)
                                }
                                val chatModel = callEndModel.chatModel!!
                                // The date is formatted on the callback thread before the
                                // coroutine starts, as saveChatMessage does.
                                val lastDate = ViewUtils.formatDate(chatModel.createDate)
                                CoroutineScope(Dispatchers.IO).launch {
                                    appDatabase?.getMemberDao()?.updateLastMessageDate(chatModel.loginId, chatModel.groupId, chatModel.isGroupChat, lastDate)
                                }
                            }
                        } else {
                            postError("GroupCallMessage")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected sendCallMessage " + sendCallRequest.type)
        }
    }

    /**
     * The reply to "CreateOrJoinRoom" is a RoomCreateOrJoinResponse. Its chatModel is stored, and
     * the receipt is acknowledged when this user is the recipient. If the initiator is still
     * present, the open video and voice screens get the room; otherwise the incoming call screen
     * is ended with a notice.
     */
    fun sendCall(sendCallRequest: SendCallRequest) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(sendCallRequest)
                ViewUtils.log("Send_Call", data)
                // createOrJoinRoom also comes through here, so handlers that resend a join get
                // this same reply handling.
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "CreateOrJoinRoom", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "ROOM_JOIN_MESSAGE $result")
                            val message = ViewUtils.gson().fromJson<RoomCreateOrJoinResponse>(result, RoomCreateOrJoinResponse::class.java)
                            if (message != null) {
                                if (message.chatModel != null) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        appDatabase?.getUserDao()?.insertChat(message.chatModel!!)
                                    }
                                    // These two log lines read chatModel with !!, so they rely on
                                    // the null check above.
                                    ViewUtils.log("ROOM_JOIN_MESSAGE", ViewUtils.formatDate(message.chatModel!!.createDate))
                                    ViewUtils.log("ROOM_JOIN_MESSAGE callData", message.chatModel!!.callData.toString())
                                    // A separate coroutine writes the member's last message date.
                                    // Its order against the insert above is not fixed.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        val chatModel = message.chatModel!!
                                        appDatabase?.getMemberDao()?.updateLastMessageDate(chatModel.loginId, chatModel.groupId, chatModel.isGroupChat, ViewUtils.formatDate(chatModel.createDate))
                                    }
                                }
                                // When the stored loginId matches the chat record's recipient,
                                // this side is the callee and acknowledges the message. The uId!!
                                // requires the reply to carry a uId.
                                if (message.chatModel?.recipientId == AxleApplication.getInstance()?.getInt("loginId")) {
                                    receiveMessageSuccess(message.uId!!)
                                }
                                // Only an explicit true counts as present. A null or false value
                                // ends the incoming call screen in the else branch.
                                if (message.isInitiatorPresent == true) {
                                    if (VideoCallActivity.instance != null) {
                                        // The room id is taken only when the screen has none yet,
                                        // so a room already held by the video screen is kept.
                                        if (VideoCallActivity.currentRoomId.isNullOrEmpty()) {
                                            VideoCallActivity.currentRoomId = message.roomId
                                            ViewUtils.log("SIGNALR_ROOM_NAME", VideoCallActivity.currentRoomId!!)
                                        }

                                        // The reply's fields are copied into a
                                        // SendCallMessageRequest and stored on the screen on this
                                        // callback thread before initCallInitiator is posted. That
                                        // order lets initCallInitiator find the request in place.
                                        VideoCallActivity.instance?.let {
                                            val request = SendCallMessageRequest()
                                            request.recipientId = message.recipientId
                                            request.initiatorId = message.initiatorId
                                            request.roomId = message.roomId
                                            request.isInitiatorPresent = message.isInitiatorPresent
                                            request.isRecipientPresent = message.isRecipientPresent
                                            request.firstName = message.firstName
                                            request.lastName = message.lastName
                                            request.filePath = message.filePath
                                            request.profileColor = message.profileColor
                                            request.isVideoCall = message.isVideoCall
                                            it.incomingRequest = request
                                            it.runOnUiThread {
                                                it.initCallInitiator(message)
                                            }
                                        }
                                    }

                                    // This check is independent of the video one, so if both
                                    // screens are open, both get the reply.
                                    if (VoiceCallActivity.instance != null) {
                                        if (VoiceCallActivity.currentRoomId.isNullOrEmpty()) {
                                            VoiceCallActivity.currentRoomId = message.roomId
                                        }

                                        VoiceCallActivity.instance?.let {
                                            val request = SendCallMessageRequest()
                                            request.recipientId = message.recipientId
                                            request.initiatorId = message.initiatorId
                                            request.roomId = message.roomId
                                            request.isInitiatorPresent = message.isInitiatorPresent
                                            request.isRecipientPresent = message.isRecipientPresent
                                            request.firstName = message.firstName
                                            request.lastName = message.lastName
                                            request.filePath = message.filePath
                                            request.profileColor = message.profileColor
                                            request.isVideoCall = message.isVideoCall
                                            // The voice screen keeps the request in callRequest,
                                            // while the video screen keeps it in incomingRequest.
                                            it.callRequest = request
                                            it.runOnUiThread {
                                                it.initCallInitiator(message)
                                            }
                                        }
                                    }
                                } else {
                                    IncomingCallActivity.instance?.let {
                                        // The text is read from the service's resources before
                                        // posting. The toast then shows after onEndCall, on the
                                        // screen's UI thread.
                                        val endedText = resources.getString(R.string.inititor_ends_this_call)
                                        it.runOnUiThread {
                                            it.onEndCall()
                                            ViewUtils.showToast(it, endedText)
                                        }
                                    }
                                }
                            }
                        } else {
                            postError("CreateOrJoinRoom")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected joinRoom")
        }
    }

    /**
     * The candidate is sent to "SendCandidate". A success is only logged and nothing is stored.
     */
    fun sendCandidate(sendCandidateModel: SendCandidateModel) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(sendCandidateModel)
                ViewUtils.log("Send_Candidate", data)
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "SendCandidate", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "SEND_CANDIDATE_SUCCESS $result")
                        } else {
                            postError("SendCandidate")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected sendCandidate")
        }
    }

    /**
     * Acknowledges receipt of the message with the given uId to "ReceiveMessageSuccess". Success
     * is tested with startsWith, as in sendMessage.
     */
    fun receiveMessageSuccess(uId: String) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val gson = Gson()
                // The request pairs the stored loginId with uId. With no application instance the
                // let yields null, and Gson turns that into the text "null".
                val data = gson.toJson(
                    AxleApplication.getInstance()?.getInt("loginId")?.let { ReceiveSuccessRequest(it, uId) }
                )
                ViewUtils.log("TestingSignalR", "RECEIVE_MESSAGE $data")

                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "ReceiveMessageSuccess", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.startsWith("Error", true)) {
                            ViewUtils.log("TestingSignalR", "RECEIVE_MESSAGE_SUCCESS $result")
                        } else {
                            postError("ReceiveMessageSuccess")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Exp", e.printStackTrace().toString())
                // A failure is also reported to the incoming call screen if it is open, as in
                // readMessage and sendMessage.
                if (IncomingCallActivity.instance != null) IncomingCallActivity.instance!!.postUiAction()
            }
        } else ViewUtils.log("TestingSignalR", "RECEIVE_ELSE")
    }

    /**
     * The reply to "CallNotAnswer" is a CallEndModel. Its chatModel, if present, is stored, dated
     * and forwarded to the chat screen and the dashboard. After that the open video screen is
     * finished and the voice screen's resources are released.
     */
    fun notifyCallNotAnswered(callEndModel: CallEndModel) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(callEndModel)
                ViewUtils.log("CALL_NOT_ANSWER_Call", data)
                // Unlike receiveMessageSuccess, the not-connected path below does request a new
                // connection.
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "CallNotAnswer", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "CALL_NOT_ANSWER_MESSAGE $result")
                            val receivedCallEndModel = ViewUtils.gson().fromJson<CallEndModel>(result, CallEndModel::class.java)
                            if (receivedCallEndModel != null) {
                                if (receivedCallEndModel.chatModel != null) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        appDatabase?.getUserDao()?.insertChat(receivedCallEndModel.chatModel!!)
                                    }
                                    saveChatMessage(receivedCallEndModel.chatModel!!)
                                    // ISSELF is true when this user wrote the chat record, and
                                    // false when there is no application instance. The dashboard
                                    // receives it together with the message.
                                    val ISSELF = (AxleApplication.getInstance() != null
                                            && receivedCallEndModel.chatModel!!.loginId == AxleApplication.getInstance()!!.getInt("loginId"))
                                    // FORWARDING MESSAGE TO PENDING ACTIVITIES
                                    if (NewChatActivity.instance != null) NewChatActivity.instance!!.showIncomingMessage(receivedCallEndModel.chatModel!!)
                                    if (MainDashboardActivity.instance != null) {
                                        MainDashboardActivity.instance!!.receiveChatMessage(receivedCallEndModel.chatModel!!, ISSELF)
                                    }
                                }

                                // The call screens are closed whenever the reply parses, even when
                                // it carries no chatModel.
                                if (VideoCallActivity.instance != null) {
                                    VideoCallActivity.instance!!.endCallAndFinish()
                                }

                                if (VoiceCallActivity.instance != null) {
                                    VoiceCallActivity.instance!!.releaseCallResources()
                                }
                            }
                        } else {
                            postError("CallNotAnswer")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected callNotAnswer")
        }
    }

    /**
     * The reply to "RejectCall" is handled like notifyCallNotAnswered: it is stored, dated and
     * forwarded to the chat and dashboard screens. It differs in that the call screens are left
     * open.
     */
    fun rejectCall(sendCallRequest: SendCallRequest) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(sendCallRequest)
                ViewUtils.log("Reject_Call", data)
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "RejectCall", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "REJECT_CALL_MESSAGE $result")
                            val callEndModel = ViewUtils.gson().fromJson<CallEndModel>(result, CallEndModel::class.java)
                            if (callEndModel != null) {
                                if (callEndModel.chatModel != null) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        appDatabase?.getUserDao()?.insertChat(callEndModel.chatModel!!)
                                    }
                                    saveChatMessage(callEndModel.chatModel!!)
                                    // ISSELF works as in notifyCallNotAnswered and is false when
                                    // there is no application instance.
                                    val ISSELF = (AxleApplication.getInstance() != null
                                            && callEndModel.chatModel!!.loginId == AxleApplication.getInstance()!!.getInt("loginId"))
                                    // FORWARDING MESSAGE TO PENDING ACTIVITIES
                                    if (NewChatActivity.instance != null) NewChatActivity.instance!!.showIncomingMessage(callEndModel.chatModel!!)
                                    if (MainDashboardActivity.instance != null) {
                                        MainDashboardActivity.instance!!.receiveChatMessage(callEndModel.chatModel!!, ISSELF)
                                    }
                                }
                            }
                        } else {
                            postError("RejectCall")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected callReject")
        }
    }

    /**
     * The mute state is sent to "CallMuteStatus". A success is only logged.
     */
    fun sendCallMuteStatus(changeCallMuteStatus: ChangeCallMuteStatus) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(changeCallMuteStatus)
                ViewUtils.log("MUTE_STATUS", data)
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "CallMuteStatus", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "MUTE_STATUS_SUCCESS $result")
                        } else {
                            postError("CallMuteStatus")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Mute_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected changeCallMuteStatus")
        }
    }

    /**
     * The paused state is sent to "VideoPaused". A success is only logged.
     */
    fun sendVideoPausedStatus(changeVideoPausedStatus: ChangeVideoPausedStatus) {
        if (AxleApplication.getInstance()?.hubConnection != null && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED) {
            try {
                val data = Gson().toJson(changeVideoPausedStatus)
                ViewUtils.log("VIDEO_PAUSED", data)
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "VideoPaused", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            ViewUtils.log("TestingSignalR", "VIDEO_PAUSED_SUCCESS $result")
                        } else {
                            postError("VideoPaused")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Mute_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected changeCallPausedStatus")
        }
    }

    /**
     * The date is formatted on the caller's thread, and only the write to the member row runs on
     * IO. The row is keyed by the record's loginId.
     */
    fun saveChatMessage(chatData: ChatData) {
        val lastDate = ViewUtils.formatDate(chatData.createDate)
        CoroutineScope(Dispatchers.IO).launch {
            appDatabase?.getMemberDao()?.updateLastMessageDate(chatData.loginId, chatData.groupId, chatData.isGroupChat, lastDate)
        }
    }

    // END CALL IMPLEMENTATION
    fun sendCallEnd(callEndModel: CallEndModel) {
        // The video screen's isEnding flag and the voice screen's callEnded flag are raised before
        // "LeaveRoom" is invoked. Both outcomes of the reply lower them again. A parsed success
        // stores and forwards the call record and then closes the call screens.
        if (AxleApplication.getInstance()?.hubConnection != null
            && AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.CONNECTED
        ) {
            try {
                val data = Gson().toJson(callEndModel)
                ViewUtils.log("End_Call", data)
                // The flags are set only on screens open at this moment. If a screen opens later,
                // its flag is not set.
                if (VideoCallActivity.instance != null) {
                    VideoCallActivity.instance!!.isEnding = true
                }
                if (VoiceCallActivity.instance != null) {
                    VoiceCallActivity.instance!!.callEnded = true
                }
                AxleApplication.getInstance()?.hubConnection?.invoke(String::class.java, "LeaveRoom", data)
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorReturn { "Error" }
                    ?.doOnSuccess { result ->
                        if (result != null && !result.contains("Error", true)) {
                            if (VideoCallActivity.instance != null) {
                                VideoCallActivity.instance!!.isEnding = false
                            }
                            if (VoiceCallActivity.instance != null) {
                                VoiceCallActivity.instance!!.callEnded = false
                            }
                            ViewUtils.log("TestingSignalR", "END_CALL_MESSAGE $result")
                            // A successful reply is read as a CallEndModel. Its chatModel is
                            // handled like the one in notifyCallNotAnswered.
                            val receivedCallEndModel = ViewUtils.gson().fromJson<CallEndModel>(result, CallEndModel::class.java)
                            if (receivedCallEndModel != null) {
                                if (receivedCallEndModel.chatModel != null) {
                                    CoroutineScope(Dispatchers.IO).launch {
                                        appDatabase?.getUserDao()?.insertChat(receivedCallEndModel.chatModel!!)
                                    }
                                    saveChatMessage(receivedCallEndModel.chatModel!!)
                                    val ISSELF = (AxleApplication.getInstance() != null
                                            && receivedCallEndModel.chatModel!!.loginId == AxleApplication.getInstance()!!.getInt("loginId"))
                                    // FORWARDING MESSAGE TO PENDING ACTIVITIES
                                    if (NewChatActivity.instance != null) NewChatActivity.instance!!.showIncomingMessage(receivedCallEndModel.chatModel!!)
                                    if (MainDashboardActivity.instance != null) {
                                        MainDashboardActivity.instance!!.receiveChatMessage(receivedCallEndModel.chatModel!!, ISSELF)
                                    }
                                }

                                // The screens are closed after the record has been forwarded, and
                                // only when the reply parsed to a non-null model.
                                if (VideoCallActivity.instance != null) VideoCallActivity.instance!!.endCallAndFinish()
                                if (VoiceCallActivity.instance != null) VoiceCallActivity.instance!!.releaseCallResources()
                            }
                        } else {
                            // On failure the flags are lowered as on success, so a failed
                            // LeaveRoom does not leave the screens marked as ending.
                            if (VideoCallActivity.instance != null) {
                                VideoCallActivity.instance!!.isEnding = false
                            }
                            if (VoiceCallActivity.instance != null) {
                                VoiceCallActivity.instance!!.callEnded = false
                            }
                            postError("LeaveRoom")
                        }
                    }
                    ?.subscribe()
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Call_Exp", e.printStackTrace().toString())
            }
        } else {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected callEnd")
        }
    }

    // INITIALIZE HUB CONNECTION
    fun connectHub() {
        // With no network it returns at once and leaves the current connection, connected or not,
        // untouched.
        if (!SnackbarHelper.isNetworkAvailable()) return

        // When phone_locked is true, no connection is built unless a call screen (incoming, video
        // or voice) is open. An open call screen overrides the lock.
        if ((IncomingCallActivity.instance == null && VideoCallActivity.instance == null && VoiceCallActivity.instance == null)
            && AxleApplication.getInstance()?.getBoolean("phone_locked") == true
        ) return

        ViewUtils.log("TestingSignalR", AppConstants.serverUrl() + "chatconnection?LoginId=" + AxleApplication.getInstance()?.getInt("loginId"))
        // The previous connection is stopped before it is replaced, so it is closed and not left
        // open beside the new one.
        AxleApplication.getInstance()?.hubConnection?.stop()
        // The URL is the server root followed by "chatconnection?LoginId=" and the stored loginId.
        // For example, loginId 42 gives "…chatconnection?LoginId=42". The SignalR client allows
        // skipping negotiation only with the WebSockets transport, and the handshake timeout is
        // 150000 ms.
        AxleApplication.getInstance()?.hubConnection = HubConnectionBuilder.create(AppConstants.serverUrl() + "chatconnection?LoginId=" + AxleApplication.getInstance()?.getInt("loginId")).shouldSkipNegotiate(true).withTransport(TransportEnum.WEBSOCKETS).withHandshakeResponseTimeout(150000).build()

        // A freshly built connection starts as DISCONNECTED, so this normally always starts it.
        // The check fails only when there is no application instance, because null is not
        // DISCONNECTED.
        if (AxleApplication.getInstance()?.hubConnection?.connectionState == HubConnectionState.DISCONNECTED) {
            ViewUtils.log("TestingSignalR", "START CONNECTION")
            try {
                // start returns a Completable. onErrorComplete swallows a failed start, so the
                // failure is only printed, and the bound reconnect timer tries again later.
                AxleApplication.getInstance()?.hubConnection?.start()
                    ?.doOnComplete { ViewUtils.log("TestingSignalR", "START DONE") }
                    // Once connected, SignalRHubHandler.run() (its type unused) asks for "OnlineUsers", whose reply sends what waited offline.
                    ?.doOnComplete(app.callchat.SignalRHubHandler(this, 2))
                    ?.doOnError { it.printStackTrace() }
                    ?.onErrorComplete { true }
                    ?.subscribe()
                // This is logged right after subscribing, before the connection completes, because
                // start runs asynchronously.
                ViewUtils.log("TestingSignalR", "START SUBSCRIBER")
            } catch (e: Exception) {
                ViewUtils.log("TestingSignalR_Exp", e.printStackTrace().toString())
                if (IncomingCallActivity.instance != null) IncomingCallActivity.instance!!.postUiAction()
            }
        }

        // Listeners are registered on each newly built connection object, so every connectHub call
        // registers them again on the new connection. A notification's chat is inserted and then
        // counted in the same coroutine, so the count always follows the insert. The
        // acknowledgement is sent right away on the callback thread, without waiting for either.
        AxleApplication.getInstance()?.hubConnection?.on("ReceiveMessageNotify", { message: String ->
            val chatData = ViewUtils.gson().fromJson(message, ChatData::class.java)
            if (chatData != null) {
                CoroutineScope(Dispatchers.IO).launch {
                    appDatabase?.getUserDao()?.insertChat(chatData)
                    updateUnreadCount(chatData)
                }
                chatData.uId?.let { receiveMessageSuccess(it) }
            }
        }, String::class.java)
        // These log-only listeners record the notification text and take no other action.
        AxleApplication.getInstance()?.hubConnection?.on("CreateGroupNotify", { message: String -> ViewUtils.log("TestingSignalR", "CreateGroupNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("LeaveGroupNotify", { message: String -> ViewUtils.log("TestingSignalR", "LeaveGroupNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("MembersAddedNotify", { message: String -> ViewUtils.log("TestingSignalR", "MembersAddedNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("UnReadMessage", { message: String -> ViewUtils.log("TestingSignalR", "UnReadMessage $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("ReadChatNotify", { message: String -> ViewUtils.log("TestingSignalR", "ReadChatNotify $message") }, String::class.java)
        // The close callback only logs. Reconnection comes from the bind timer, not from here.
        AxleApplication.getInstance()?.hubConnection?.onClosed { exception -> ViewUtils.log("TestingSignalR", "onClosed ${exception?.message}") }
        // The chat's notifications reach their handlers too: the other user's read, the unread messages, who is online, and the group's changes.
        AxleApplication.getInstance()?.hubConnection?.on("ReadChatNotify", app.callchat.SignalRHubHandler(this, 1) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("UnReadMessage", app.callchat.SignalRMessageHandler(this, 3) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("OnlineUsersNotify", app.callbacks.EventDispatcher(6) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("MembersAddedNotify", app.callbacks.EventDispatcher(5) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("LeaveGroupNotify", app.callchat.CallRejectLeaveHandler(this, 1) as Action1<String>, String::class.java)

        // RTC CALL METHODS
        AxleApplication.getInstance()?.hubConnection?.on("OnlineUsersNotify", { message: String -> ViewUtils.log("TestingSignalR", "OnlineUsersNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CreateOrJoinRoomNotify", { message: String -> ViewUtils.log("TestingSignalR", "CreateOrJoinRoomNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("joined", { message: String -> ViewUtils.log("TestingSignalR", "joined $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("created", { message: String -> ViewUtils.log("TestingSignalR", "created $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CallMessageNotify", { message: String -> ViewUtils.log("TestingSignalR", "CallMessageNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("SendCandidateNotify", { message: String -> ViewUtils.log("TestingSignalR", "SendCandidateNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("LeaveRoomNotify", { message: String -> ViewUtils.log("TestingSignalR", "LeaveRoomNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CallNotAnswerNotify", { message: String -> ViewUtils.log("TestingSignalR", "CallNotAnswerNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("RejectCallNotify", { message: String -> ViewUtils.log("TestingSignalR", "RejectCallNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CallMuteStatusNotify", { message: String -> ViewUtils.log("TestingSignalR", "CallMuteStatusNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CameraStatusNotify", { message: String -> ViewUtils.log("TestingSignalR", "CameraStatusNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("VideoPausedNotify", { message: String -> ViewUtils.log("TestingSignalR", "VideoPausedNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("RecipientBusyNotify", { message: String -> ViewUtils.log("TestingSignalR", "RecipientBusyNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("GroupCreateOrJoinRoomNotify", { message: String -> ViewUtils.log("TestingSignalR", "GroupCreateOrJoinRoomNotify $message") }, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("GroupCallMessageNotify", { message: String -> ViewUtils.log("TestingSignalR", "GroupCallMessageNotify $message") }, String::class.java)
        // The one-to-one call notifications also go to their handlers: a callee joins the room, an offer opens the incoming call screen, and the end, refusal or no answer closes it.
        AxleApplication.getInstance()?.hubConnection?.on("CreateOrJoinRoomNotify", app.callchat.SignalRMessageHandler(this, 4) as Action1<String>, String::class.java)
        // As above, every call notification registered here keeps its log lambda and gains this
        // handler.
        AxleApplication.getInstance()?.hubConnection?.on("CallMessageNotify", app.callbacks.CallSignalHandler(3) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("LeaveRoomNotify", app.callchat.SignalRMessageHandler(this, 1) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("RejectCallNotify", app.callchat.CallRejectLeaveHandler(this, 0) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CallNotAnswerNotify", app.callchat.SignalRHubHandler(this, 0) as Action1<String>, String::class.java)
        // A caller's room is created and a callee's joined (the caller then sends the offer on the callee's "got user media"); candidates, mute and camera reach the open call screen.
        AxleApplication.getInstance()?.hubConnection?.on("created", app.dispatch2.MultiCallback(3) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("joined", app.callchat.SignalRHubHandler(this, 2) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("SendCandidateNotify", app.callbacks.EventDispatcher(3) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CallMuteStatusNotify", app.callbacks.EventDispatcher(4) as Action1<String>, String::class.java)
        AxleApplication.getInstance()?.hubConnection?.on("CameraStatusNotify", app.callbacks.CallbackAdapter(0) as Action1<String>, String::class.java)
        // A group call rings the members: each joins the room, and the caller's offer opens the incoming screen.
        AxleApplication.getInstance()?.hubConnection?.on("GroupCreateOrJoinRoomNotify", app.callchat.SignalRMessageHandler(this, 2) as Action1<String>, String::class.java)
        // Group call notifications also keep their log lambdas alongside these handlers.
        AxleApplication.getInstance()?.hubConnection?.on("GroupCallMessageNotify", app.dispatch2.MultiCallback(5) as Action1<String>, String::class.java)
    }

    // Written for the group video call screen, which reads its group and members but lacks the call: the caller's
    // room, whose reply GroupRoomJoinHandler takes as it takes a member's join (SignalRMessageHandler type 2).
    fun sendGroupCall(sendGroupCallRequest: com.ralvenia.models.SendGroupCallRequest) {
        // The connection is read once into a local, so the check and the invoke use the same
        // object. The other send methods read the application field again at each step.
        val hub = AxleApplication.getInstance()?.hubConnection
        if (hub == null || hub.connectionState != HubConnectionState.CONNECTED) {
            connectHub()
            ViewUtils.log("TestingSignalR", "Not connected groupJoinRoom")
            return
        }
        // There is no try/catch here, so an exception while building or invoking reaches the
        // caller.
        val data = Gson().toJson(sendGroupCallRequest)
        ViewUtils.log("Send_Call", data)
        // Every reply, including the "Error" text produced by onErrorReturn, goes to
        // GroupRoomJoinHandler unfiltered, so that handler receives failures as text.
        hub.invoke(String::class.java, "GroupCreateOrJoinRoom", data)
            .doOnError { it.printStackTrace() }
            .onErrorReturn { "Error" }
            .doOnSuccess { result -> app.callchat.GroupRoomJoinHandler(this).invoke(result) }
            .subscribe()
    }

    // Written for the hub handlers (app.callchat), which the first commit calls but this file lacks:
    // the reply of a room join resent from a handler goes the way of sendCall.
    fun createOrJoinRoom(sendCallRequest: SendCallRequest) {
        // The behaviour is identical to sendCall, including its offline reconnect.
        sendCall(sendCallRequest)
    }

    // Written for ClickDispatcher: a hub that is missing or not connected is built again.
    fun reconnect() {
        // When connectHub's network and lock checks pass, the connection is replaced even if it is
        // already connected.
        connectHub()
    }

    // Written for CheckUnSendMessages, which calls the upload on the service it holds.
    fun uploadFiles(returnId: Int, files: String, basePath: String?, uid: String, duration: Int, porn: Int, isThumbnail: Boolean) {
        // Delegates to the companion function with the same arguments in the same order.
        Companion.uploadFiles(returnId, files, basePath, uid, duration, porn, isThumbnail)
    }

    /*
     * Stand-ins for the coroutine bodies the hub handlers (app.callchat.SignalRMessageHandler)
     * launch under these names (built with their arguments and a null continuation), which the
     * first commit names but lacks. Each runs the suspend function of the file of the same name.
     */
    class ChatDataSaveCoroutine(
        private val service: SignalRService,
        private val data: ChatData,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The class implements the suspend function type, so an instance can be passed to launch
         * as its block. The continuation and the scope argument are not used; invoke only calls
         * service.saveChatData.
         */
        override suspend fun invoke(scope: CoroutineScope) = service.saveChatData(data)
    }

    /**
     * Built like ChatDataSaveCoroutine, but invoke calls service.updateCallEndLocalPath with the
     * CallEndModel.
     */
    class CallEndDatabaseCoroutine(
        private val service: SignalRService,
        private val model: CallEndModel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = service.updateCallEndLocalPath(model)
    }

    /**
     * Built like the others, but invoke calls service.saveCallEndChat with the CallEndModel.
     */
    class CallEndChatSaveCoroutine(
        private val service: SignalRService,
        private val model: CallEndModel,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = service.saveCallEndChat(model)
    }

    /**
     * The constructor takes the array first and the service second, the reverse of the other three
     * classes, so callers must keep that order.
     */
    class ChatDataArraySaveCoroutine(
        private val data: Array<ChatData>,
        private val service: SignalRService,
        @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * saveChatDataArray is called as an extension on the array, with the service passed in as
         * its argument.
         */
        override suspend fun invoke(scope: CoroutineScope) = data.saveChatDataArray(service)
    }

    /**
     * Members here are reached through SignalRService without a service instance, except
     * postToMain, which takes one as a parameter.
     */
    companion object {
        // Written for the hub handlers, which read it at the start of each callback; it carries
        // no value of its own.
        const val placeholderId: Int = 0

        // Written for the hub handlers: the static way in to postError for a hub method that failed.
        @JvmStatic
        fun postToMain(service: SignalRService, method: String) {
            // The companion sits inside the class, so it can call the private postError.
            // @JvmStatic lets Java callers write SignalRService.postToMain directly.
            service.postError(method)
        }

        fun uploadFiles(returnId: Int, files: String, basePath: String?, uid: String, duration: Int, porn: Int, isThumbnail: Boolean) {
            // Each call builds a new SaveImageTask from the file list, base path, uid, duration,
            // porn value and thumbnail flag, and executes it.
            SaveImageTask(files, basePath, uid, duration, porn, isThumbnail).execute()
        }
    }
}
