/*
 * Reacts to SignalR hub traffic for calls and chat read receipts. As an Action1, invoke takes a
 * JSON string and branches by handlerType: an unanswered-call notice (0), a read notice (1), or a
 * joined-room notice (any other value). Each is parsed with Gson and forwarded to whichever call
 * or chat activity singletons are open, with background coroutines launched on the IO dispatcher.
 * As an RxJava Action, run re-sends a pending incoming-call join and asks the hub for its online
 * users. Both paths share only the SignalRService given at construction.
 */
package app.callchat;

import app.callbacks.EventDispatcher;
import app.chat2.ReadStatusTask;
import com.ralvenia.models.CallEndModel;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.ReadChatModel;
import com.ralvenia.models.RoomCreateOrJoinResponse;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.models.SendCallRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.CallEndRecordCoroutine;
import com.ralvenia.utils.ReadChatCoroutine;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import app.dispatch2.IceStateTask;
import app.log.ViewUtils;
import io.reactivex.rxjava3.core.Single;
import app.network.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch.DispatchTask;

public final class SignalRHubHandler implements Action1, io.reactivex.rxjava3.functions.Action {
    public final int handlerType;
    public final SignalRService service;

    public SignalRHubHandler(SignalRService signalRService, int handlerType) {
        this.handlerType = handlerType;
        this.service = signalRService;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        int i = this.handlerType;
        // The cast throws ClassCastException for a non-String payload; handlerType then decides
        // the branch.
        String str = (String) obj;
        SignalRService signalRService = this.service;
        switch (i) {
            case 0:
                int callEndPlaceholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(signalRService, "this$0");
                Intrinsics.checkNotNullParameter(str, "response");
                ViewUtils.log("TestingSignalR", "CALL_NOT_ANSWER_NOTIFY " + str);
                // A payload of JSON null skips this whole branch, call screens included; malformed
                // JSON throws out of invoke.
                CallEndModel callEndModel = ViewUtils.getGson().fromJson(str, CallEndModel.class);
                if (callEndModel != null) {
                    if (callEndModel.getChatModel() != null) {
                        // The record coroutine is launched in a new IO scope and runs alongside
                        // the synchronous saveChatMessage call; neither waits for the other.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CallEndRecordCoroutine(signalRService, callEndModel, null));
                        ChatData chatModel = callEndModel.getChatModel();
                        Intrinsics.checkNotNull(chatModel);
                        signalRService.saveChatMessage(chatModel);
                        NewChatActivity newChatActivity = NewChatActivity.instance;
                        if (newChatActivity != null) {
                            ChatData chatModel2 = callEndModel.getChatModel();
                            Intrinsics.checkNotNull(chatModel2);
                            newChatActivity.showIncomingMessage(chatModel2);
                        }
                        AxleApplication axleApplication = AxleApplication.Companion.get();
                        // Example: a chat model with loginId 42 while 42 is stored under "loginId"
                        // gives true. With no application object it stays false, so the dashboard
                        // is told the message is not its own.
                        boolean isOwnMessage = false;
                        if (axleApplication != null) {
                            ChatData chatModel3 = callEndModel.getChatModel();
                            Intrinsics.checkNotNull(chatModel3);
                            if (chatModel3.getLoginId() == axleApplication.getInt("loginId")) {
                                isOwnMessage = true;
                            }
                        }
                        if (isOwnMessage) {
                            MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                            if (mainDashboardActivity != null) {
                                ChatData chatModel4 = callEndModel.getChatModel();
                                Intrinsics.checkNotNull(chatModel4);
                                mainDashboardActivity.receiveChatMessage(chatModel4, true);
                            }
                        } else {
                            MainDashboardActivity mainDashboardActivity2 = MainDashboardActivity.instance;
                            if (mainDashboardActivity2 != null) {
                                ChatData chatModel5 = callEndModel.getChatModel();
                                Intrinsics.checkNotNull(chatModel5);
                                mainDashboardActivity2.receiveChatMessage(chatModel5, false);
                            }
                        }
                    }
                    // All three call screens get the same parsed model, even when it carries no
                    // chat model; a screen that is not open is skipped.
                    VideoCallActivity videoCallActivity = VideoCallActivity.instance;
                    if (videoCallActivity != null) {
                        videoCallActivity.onCallEnded(callEndModel);
                    }
                    VoiceCallActivity voiceCallActivity = VoiceCallActivity.instance;
                    if (voiceCallActivity != null) {
                        voiceCallActivity.handleCallEnd(callEndModel);
                    }
                    IncomingCallActivity incomingCallActivity = IncomingCallActivity.instance;
                    if (incomingCallActivity != null) {
                        incomingCallActivity.onCallEnded(callEndModel);
                    }
                }
                break;
            case 1:
                int readPlaceholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(signalRService, "this$0");
                Intrinsics.checkNotNullParameter(str, "response");
                ViewUtils.log("TestingSignalR_Read_N", str);
                // A fresh Gson instance parses this payload, not the shared one from ViewUtils.
                ReadChatModel readChatModel = new com.google.gson.Gson().fromJson(str, ReadChatModel.class);
                NewChatActivity newChatActivity2 = NewChatActivity.instance;
                if (newChatActivity2 != null) {
                    // The login id is read on the current thread, and only that int is handed to
                    // the UI task.
                    int loginId = readChatModel.getLoginId();
                    newChatActivity2.runOnUiThread(new ReadStatusTask(loginId, newChatActivity2));
                }
                // The read coroutine is launched whether or not the chat screen is open.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReadChatCoroutine(signalRService, readChatModel, null));
                break;
            default:
                int joinPlaceholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(signalRService, "this$0");
                Intrinsics.checkNotNullParameter(str, "response");
                ViewUtils.log("TestingSignalR", "JOINED_ROOM " + str);
                RoomCreateOrJoinResponse roomCreateOrJoinResponse = ViewUtils.getGson().fromJson(str, RoomCreateOrJoinResponse.class);
                if (roomCreateOrJoinResponse != null) {
                    VideoCallActivity videoCallActivity2 = VideoCallActivity.instance;
                    if (videoCallActivity2 != null) {
                        videoCallActivity2.runOnUiThread(new IceStateTask(videoCallActivity2, 20, roomCreateOrJoinResponse));
                        // The flag is set on the current thread right after posting, so when the
                        // post is queued it is already true by the time the IceStateTask runs.
                        videoCallActivity2.isPeerConnectionClosed = true;
                    }
                    VoiceCallActivity voiceCallActivity2 = VoiceCallActivity.instance;
                    if (voiceCallActivity2 != null) {
                        voiceCallActivity2.runOnUiThread(new DispatchTask(roomCreateOrJoinResponse, 20, voiceCallActivity2));
                        // The same goes for isConnecting: it is set here, not inside
                        // the posted task, which starts the unanswered call's timer.
                        voiceCallActivity2.isConnecting = true;
                    }
                    // The comparison is between strings: the stored int loginId is turned into
                    // text, and with no application object String.valueOf gives "null". Example:
                    // initiatorId "42" with loginId 42 matches, so nothing is sent. With loginId 7
                    // there is no match, and this side replies.
                    String initiatorId = roomCreateOrJoinResponse.getInitiatorId();
                    AxleApplication axleApplication2 = AxleApplication.Companion.get();
                    if (!Intrinsics.areEqual(initiatorId, String.valueOf(axleApplication2 != null ? Integer.valueOf(axleApplication2.getInt("loginId")) : null))) {
                        // The reply copies the room, participant, presence, name, picture and
                        // colour fields from the join response and marks itself with the type "got
                        // user media".
                        SendCallMessageRequest sendCallMessageRequest = new SendCallMessageRequest();
                        sendCallMessageRequest.setRecipientId(roomCreateOrJoinResponse.getRecipientId());
                        sendCallMessageRequest.setInitiatorId(roomCreateOrJoinResponse.getInitiatorId());
                        sendCallMessageRequest.setRoomId(roomCreateOrJoinResponse.getRoomId());
                        sendCallMessageRequest.setInitiatorPresent(roomCreateOrJoinResponse.isInitiatorPresent());
                        sendCallMessageRequest.setRecipientPresent(roomCreateOrJoinResponse.isRecipientPresent());
                        sendCallMessageRequest.setFirstName(roomCreateOrJoinResponse.getFirstName());
                        sendCallMessageRequest.setLastName(roomCreateOrJoinResponse.getLastName());
                        sendCallMessageRequest.setFilePath(roomCreateOrJoinResponse.getFilePath());
                        sendCallMessageRequest.setProfileColor(roomCreateOrJoinResponse.getProfileColor());
                        sendCallMessageRequest.setType("got user media");
                        sendCallMessageRequest.setVideoCall(roomCreateOrJoinResponse.isVideoCall());
                        signalRService.sendCallMessage(sendCallMessageRequest);
                    }
                }
                break;
        }
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int connectPlaceholder = SignalRService.placeholderId;
        SignalRService signalRService = this.service;
        Intrinsics.checkNotNullParameter(signalRService, "this$0");
        ViewUtils.log("TestingSignalR", "CONNECTED");
        // The instance is read once, so every check and copy below applies to the same screen
        // object.
        IncomingCallActivity incomingCallActivity = IncomingCallActivity.instance;
        // Stays null, and nothing is subscribed, unless the application, its hub connection and
        // the invoke result are all non-null.
        Single onlineUsersCall = null;
        // The join is re-sent only while the incoming call screen came from the call notification, has a call response,
        // and has not handled it yet. This stops a reconnect from joining the room twice.
        if (incomingCallActivity != null && incomingCallActivity.getFromCallNotification() && incomingCallActivity.callResponse != null && !incomingCallActivity.callHandled) {
            // Initiator, recipient, video flag, room id and uid are copied from the stored
            // callResponse.
            SendCallRequest sendCallRequest = new SendCallRequest();
            RoomCreateOrJoinResponse roomCreateOrJoinResponse = incomingCallActivity.callResponse;
            sendCallRequest.setInitiatorId(roomCreateOrJoinResponse != null ? roomCreateOrJoinResponse.getInitiatorId() : null);
            RoomCreateOrJoinResponse roomCreateOrJoinResponse2 = incomingCallActivity.callResponse;
            sendCallRequest.setRecipientId(roomCreateOrJoinResponse2 != null ? roomCreateOrJoinResponse2.getRecipientId() : null);
            RoomCreateOrJoinResponse roomCreateOrJoinResponse3 = incomingCallActivity.callResponse;
            sendCallRequest.setVideoCall(roomCreateOrJoinResponse3 != null ? roomCreateOrJoinResponse3.isVideoCall() : null);
            RoomCreateOrJoinResponse roomCreateOrJoinResponse4 = incomingCallActivity.callResponse;
            sendCallRequest.setRoomId(roomCreateOrJoinResponse4 != null ? roomCreateOrJoinResponse4.getRoomId() : null);
            RoomCreateOrJoinResponse roomCreateOrJoinResponse5 = incomingCallActivity.callResponse;
            sendCallRequest.setUId(roomCreateOrJoinResponse5 != null ? roomCreateOrJoinResponse5.getUId() : null);
            AxleApplication axleApplication = AxleApplication.Companion.get();
            if (axleApplication != null) {
                // The join goes through the service held by the application object, not through
                // this handler's own service field. If either the application or that service is
                // null, nothing is sent.
                SignalRService signalRService2 = axleApplication.signalRService;
                if (signalRService2 != null) {
                    signalRService2.createOrJoinRoom(sendCallRequest);
                }
            }
        }
        AxleApplication axleApplication2 = AxleApplication.Companion.get();
        if (axleApplication2 != null) {
            HubConnection hubConnection = axleApplication2.hubConnection;
            if (hubConnection != null) {
                String str = AppConstants.downloadRoot;
                // The hub method "OnlineUsers" is invoked with no arguments and a String result
                // type.
                Single onlineUsersInvocation = hubConnection.invoke(String.class, "OnlineUsers", new Object[0]);
                if (onlineUsersInvocation != null) {
                    // The chain is built inside out. First doOnError passes any failure to
                    // IncomingCallErrorHandler through ResultConsumer. Then onErrorReturn replaces
                    // the failure with the value EventDispatcher(11) produces. Finally doOnSuccess
                    // hands the result to OnlineUsersHandler through ActionConsumer. Because of
                    // that order, the success hook also runs after a failure, receiving the
                    // fallback value instead of a real result.
                    onlineUsersCall = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(onlineUsersInvocation, new ResultConsumer(IncomingCallErrorHandler.INSTANCE, 9)), new EventDispatcher(11), null), new ActionConsumer(new OnlineUsersHandler(signalRService), 8));
                }
            }
        }
        if (onlineUsersCall != null) {
            // subscribe() attaches the hooks; the returned Disposable is not kept, so the call
            // cannot be cancelled from here.
            onlineUsersCall.subscribe();
        }
    }
}
