/*
 * Turns SignalR hub pushes into app updates: one handler class serves five payload kinds, selected
 * by a type code fixed at construction. Branches parse the JSON string with Gson and refresh
 * whichever chat, dashboard or call screens are alive through their static instance fields. Where
 * messages are involved, they hand persistence to the service, partly on the calling thread and
 * partly in fire-and-forget IO coroutines. Incoming calls lead to a create-or-join room request,
 * sent through the service for one-to-one calls or invoked on the hub directly for group calls.
 */
package app.callchat;

import com.ralvenia.models.CallEndModel;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.GroupRoomCreateOrJoinResponse;
import com.ralvenia.models.RoomCreateOrJoinResponse;
import com.ralvenia.models.SendCallRequest;
import com.ralvenia.models.SendGroupCallRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import app.callbacks.EventDispatcher;
import app.log.ViewUtils;
import app.network.AppConstants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * Payload kind is fixed per instance by handlerType. Every branch casts the argument to String, so
 * a non-String payload throws ClassCastException and a null one fails the not-null check.
 */
public final class SignalRMessageHandler implements Action1 {
    public final int handlerType;
    /**
     * Target of every persistence, reconnection, room-join and receiveMessageSuccess call below.
     */
    public final SignalRService service;

    public SignalRMessageHandler(SignalRService signalRService, int handlerType) {
        this.handlerType = handlerType;
        this.service = signalRService;
    }

    @Override
    public final void invoke(Object obj) {
        int handlerType = this.handlerType;
        SignalRService signalRService = this.service;
        // 0: new message, 1: call ended, 2: group call, 3: unread messages, otherwise: incoming call
        switch (handlerType) {
            // New single message: shown in an open chat screen, routed to the dashboard, then
            // persisted and reported by its UId.
            case 0: {
                String response = (String) obj;
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signalRService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                ViewUtils.log("TestingSignalR_Rec_Msg", response);
                // Parsing must yield a non-null ChatData; the not-null checks below throw
                // otherwise.
                ChatData chatData = ViewUtils.gson().fromJson(response, ChatData.class);
                NewChatActivity newChatActivity = NewChatActivity.instance;
                if (newChatActivity != null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chatData, "data");
                    newChatActivity.updateReceiverMessageView(chatData);
                }
                AxleApplication application = AxleApplication.Companion.getInstance();
                // Without an application instance the message counts as not own. Example: stored
                // loginId 42 and message loginId 42 give updateChatView; message loginId 7 gives
                // refreshChatData.
                boolean isOwnMessage = application != null && chatData.getLoginId() == application.getInt("loginId");
                if (isOwnMessage) {
                    MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                    if (mainDashboardActivity != null) {
                        mainDashboardActivity.updateChatView(chatData);
                    }
                } else {
                    MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                    if (mainDashboardActivity != null) {
                        mainDashboardActivity.refreshChatData(chatData);
                    }
                }
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(chatData, "data");
                // Each launch uses a new scope on the IO dispatcher and is not awaited, so the
                // three jobs run concurrently with each other and with the synchronous
                // saveReceivedMessage call, in no guaranteed order.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UnreadCountJob(signalRService, chatData, null));
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckSevenDaysData(signalRService, chatData, null));
                signalRService.saveReceivedMessage(chatData);
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignalRService.ChatDataSaveCoroutine(signalRService, chatData, null));
                // Runs right after the jobs are queued, not after they finish.
                signalRService.receiveMessageSuccess(chatData.getUId());
                break;
            }
            // Call ended: the optional chat record is saved and shown, then the live call screens
            // are told.
            case 1: {
                String response = (String) obj;
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signalRService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                ViewUtils.log("TestingSignalR", "CALL_END_NOTIFY ".concat(response));
                CallEndModel callEndModel = ViewUtils.gson().fromJson(response, CallEndModel.class);
                // A null parse result skips everything, including the call screens.
                if (callEndModel != null) {
                    // The chat model is optional; persistence and chat or dashboard updates happen
                    // only when it is present, and it is re-read and null-checked before each use.
                    if (callEndModel.getChatModel() != null) {
                        // The two coroutines bracket the synchronous saveChatMessage but are not
                        // awaited, so they may still be running when the screens below are
                        // notified.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignalRService.CallEndDatabaseCoroutine(signalRService, callEndModel, null));
                        ChatData chatModel = callEndModel.getChatModel();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(chatModel);
                        signalRService.saveChatMessage(chatModel);
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignalRService.CallEndChatSaveCoroutine(signalRService, callEndModel, null));
                        NewChatActivity newChatActivity = NewChatActivity.instance;
                        if (newChatActivity != null) {
                            ChatData incomingChatModel = callEndModel.getChatModel();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(incomingChatModel);
                            newChatActivity.showIncomingMessage(incomingChatModel);
                        }
                        AxleApplication application = AxleApplication.Companion.getInstance();
                        boolean isOwnMessage = false;
                        if (application != null) {
                            ChatData ownerChatModel = callEndModel.getChatModel();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(ownerChatModel);
                            // Example: stored loginId 42 and chat model loginId 42 pass true to
                            // receiveChatMessage; any other id, or no application instance, passes
                            // false.
                            if (ownerChatModel.getLoginId() == application.getInt("loginId")) {
                                isOwnMessage = true;
                            }
                        }
                        if (isOwnMessage) {
                            MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                            if (mainDashboardActivity != null) {
                                ChatData dashboardChatModel = callEndModel.getChatModel();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(dashboardChatModel);
                                mainDashboardActivity.receiveChatMessage(dashboardChatModel, true);
                            }
                        } else {
                            MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                            if (mainDashboardActivity != null) {
                                ChatData dashboardChatModel = callEndModel.getChatModel();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(dashboardChatModel);
                                mainDashboardActivity.receiveChatMessage(dashboardChatModel, false);
                            }
                        }
                    }
                    // Reached for every non-null model, with or without a chat model; each of the
                    // three screens is notified only if its static instance is set, and all of
                    // them are if several are alive.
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
            }
            // Incoming group call: the room data is sent back to the hub to create or join the
            // group room.
            case 2: {
                String response = (String) obj;
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signalRService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                ViewUtils.log("TestingSignalR", "GROUP_RECEIVE_CALL ".concat(response));
                GroupRoomCreateOrJoinResponse groupRoomCreateOrJoinResponse = ViewUtils.gson().fromJson(response, GroupRoomCreateOrJoinResponse.class);
                if (groupRoomCreateOrJoinResponse != null) {
                    // Six fields are copied unchanged from the pushed response: initiator, group,
                    // room, video flag, UId and member list.
                    SendGroupCallRequest sendGroupCallRequest = new SendGroupCallRequest();
                    sendGroupCallRequest.setInitiatorId(groupRoomCreateOrJoinResponse.getInitiatorId());
                    sendGroupCallRequest.setGroupId(groupRoomCreateOrJoinResponse.getGroupId());
                    sendGroupCallRequest.setRoomId(groupRoomCreateOrJoinResponse.getRoomId());
                    sendGroupCallRequest.setVideoCall(groupRoomCreateOrJoinResponse.isVideoCall());
                    sendGroupCallRequest.setUId(groupRoomCreateOrJoinResponse.getUId());
                    sendGroupCallRequest.setGroupMembers(groupRoomCreateOrJoinResponse.getGroupMembers());
                    AxleApplication.Companion companion = AxleApplication.Companion;
                    AxleApplication application = companion.getInstance();
                    // Sending needs an existing connection in the CONNECTED state; otherwise
                    // connectHub is started and this request is not sent from here.
                    if ((application != null ? application.hubConnection : null) != null) {
                        AxleApplication currentApplication = companion.getInstance();
                        HubConnection hubConnection = currentApplication != null ? currentApplication.hubConnection : null;
                        if ((hubConnection != null ? hubConnection.getConnectionState() : null) == HubConnectionState.CONNECTED) {
                            try {
                                // Serialised with a plain Gson instance, not the ViewUtils.gson()
                                // used for parsing; the JSON string itself is the hub argument.
                                String json = new com.google.gson.Gson().toJson(sendGroupCallRequest);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(sendCallRequest)");
                                ViewUtils.log("Send_Call", json);
                                io.reactivex.rxjava3.core.Single callTask = null;
                                AxleApplication callApplication = companion.getInstance();
                                if (callApplication != null) {
                                    HubConnection callConnection = callApplication.hubConnection;
                                    if (callConnection != null) {
                                        String downloadRoot = AppConstants.downloadRoot;
                                        // Invokes the hub method GroupCreateOrJoinRoom with the
                                        // JSON as its only argument and a String result type.
                                        io.reactivex.rxjava3.core.Single invocation = callConnection.invoke(String.class, "GroupCreateOrJoinRoom", new Object[]{json});
                                        if (invocation != null) {
                                            // Order matters: errors are first logged by
                                            // GroupRoomJoinErrorLogger, then replaced by a
                                            // fallback from EventDispatcher, and only then does
                                            // doOnSuccess call GroupRoomJoinHandler, so that
                                            // handler also receives the fallback value after a
                                            // failed invocation.
                                            callTask = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess<>(new io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(invocation, new ResultConsumer(GroupRoomJoinErrorLogger.INSTANCE, 7)), new EventDispatcher(10), null), new ActionConsumer(new GroupRoomJoinHandler(signalRService), 6));
                                        }
                                    }
                                }
                                if (callTask != null) {
                                    // subscribe() takes no callbacks; results reach only the
                                    // handlers wrapped above.
                                    callTask.subscribe();
                                }
                            } catch (Exception e) {
                                // Catches failures while serialising or building the chain; the
                                // request is logged and not retried here.
                                e.printStackTrace();
                                ViewUtils.log("TestingSignalR_Call_Exp", "kotlin.Unit");
                            }
                        } else {
                            signalRService.connectHub();
                            ViewUtils.log("TestingSignalR", "Not connected joinRoom");
                        }
                    } else {
                        signalRService.connectHub();
                        ViewUtils.log("TestingSignalR", "Not connected joinRoom");
                    }
                }
                break;
            }
            // Batch of unread messages: bulk-saved, shown one by one, summarised on the dashboard
            // by its last element, then reported as a joined UId list.
            case 3: {
                String messages = (String) obj;
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signalRService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messages, "messages");
                ViewUtils.log("TestingSignalR_Rec_UnRead_Msg", messages);
                Object fromJson = ViewUtils.gson().fromJson(messages, ChatData[].class);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "createGsonBuilder().from…ss.java\n                )");
                // A null parse result fails the check above; an empty array is allowed.
                ChatData[] chatDataArr = (ChatData[]) fromJson;
                String downloadRoot = AppConstants.downloadRoot;
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS").setTimeZone(TimeZone.getDefault());
                List chatDataList = kotlin.collections.ArraysKt.toList(chatDataArr);
                // The bulk update gets the messages as a list and runs on IO without being
                // awaited.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BulkUpdateChatContinuation(signalRService, chatDataList, null));
                // Messages reach an open chat screen one by one in array order.
                for (ChatData chatData : chatDataArr) {
                    NewChatActivity newChatActivity = NewChatActivity.instance;
                    if (newChatActivity != null) {
                        newChatActivity.updateReceiverMessageView(chatData);
                    }
                }
                // Only the last element drives the dashboard. isCall is compared with
                // Boolean.TRUE, so a null flag counts as not a call. Example: [text, call] where
                // the call's loginId equals the stored one gives receiveChatMessage(call, true);
                // [call, text] gives refreshChatData(text).
                if (chatDataArr.length != 0) {
                    ChatData lastChatData = chatDataArr[chatDataArr.length - 1];
                    if (kotlin.jvm.internal.Intrinsics.areEqual(lastChatData.isCall(), Boolean.TRUE)) {
                        AxleApplication application = AxleApplication.Companion.getInstance();
                        if (application != null && lastChatData.getLoginId() == application.getInt("loginId")) {
                            MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                            if (mainDashboardActivity != null) {
                                mainDashboardActivity.receiveChatMessage(lastChatData, true);
                            }
                        } else {
                            MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                            if (mainDashboardActivity != null) {
                                mainDashboardActivity.receiveChatMessage(lastChatData, false);
                            }
                        }
                    } else {
                        MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
                        if (mainDashboardActivity != null) {
                            mainDashboardActivity.refreshChatData(chatDataArr[chatDataArr.length - 1]);
                        }
                    }
                }
                if (!(chatDataArr.length == 0)) {
                    // Only the last message is saved synchronously; the whole array goes to the
                    // coroutine below.
                    signalRService.saveReceivedMessage(chatDataArr[chatDataArr.length - 1]);
                }
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SignalRService.ChatDataArraySaveCoroutine(chatDataArr, signalRService, null));
                // Example: UIds a, b and c give "a,b,c"; the limit of -1 means the list is never
                // truncated, so the "..." marker is not used.
                ArrayList messageIds = new ArrayList<>(chatDataArr.length);
                for (ChatData chatData : chatDataArr) {
                    messageIds.add(chatData.getUId());
                }
                // For an empty array the dashboard update and the single save are skipped, but
                // both coroutines still launch and this report still runs with no ids joined.
                signalRService.receiveMessageSuccess(kotlin.collections.CollectionsKt.joinToString(messageIds, ",", "", "", -1, "...", null));
                break;
            }
            // Any other handlerType, negative values included, is treated as an incoming
            // one-to-one call.
            default: {
                String response = (String) obj;
                int placeholderId = SignalRService.placeholderId;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signalRService, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                ViewUtils.log("TestingSignalR", "RECEIVE_CALL ".concat(response));
                RoomCreateOrJoinResponse roomCreateOrJoinResponse = ViewUtils.gson().fromJson(response, RoomCreateOrJoinResponse.class);
                if (roomCreateOrJoinResponse != null) {
                    // Five fields are copied into the request and the service's createOrJoinRoom
                    // does the sending; a null parse result skips this.
                    SendCallRequest sendCallRequest = new SendCallRequest();
                    sendCallRequest.setInitiatorId(roomCreateOrJoinResponse.getInitiatorId());
                    sendCallRequest.setRecipientId(roomCreateOrJoinResponse.getRecipientId());
                    sendCallRequest.setVideoCall(roomCreateOrJoinResponse.isVideoCall());
                    sendCallRequest.setRoomId(roomCreateOrJoinResponse.getRoomId());
                    sendCallRequest.setUId(roomCreateOrJoinResponse.getUId());
                    signalRService.createOrJoinRoom(sendCallRequest);
                    break;
                }
                break;
            }
        }
    }
}
