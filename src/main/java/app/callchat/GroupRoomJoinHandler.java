/*
 * Handles the string reply to a group room create-or-join request and fans it out to the call
 * screens. A usable reply is parsed as GroupRoomCreateOrJoinResponse, and when it carries a chat
 * model, two background jobs sync chat and call data. Whether the initiator is present decides
 * between updating the group video call screen and passing an ended-call text to the incoming-call
 * screen. An open video call screen is then marked ready for audio and video. If the local user is
 * not the initiator, a "got user media" message is sent through the same SignalRService.
 */
package app.callchat;

import android.app.Activity;

import app.dispatch2.IceStateTask;
import app.dispatch2.TaskRunnable;
import app.log.ViewUtils;
import app.network.AppConstants;
import com.ralvenia.models.GroupRoomCreateOrJoinResponse;
import com.ralvenia.models.GroupSendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.GroupIncomingCallActivity;

public final class GroupRoomJoinHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final SignalRService signalRService;

    public GroupRoomJoinHandler(SignalRService signalRService) {
        super(1);
        this.signalRService = signalRService;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer loginId;
        GroupRoomCreateOrJoinResponse groupRoomCreateOrJoinResponse;
        String str = (String) obj;
        // A null reply, or one matching "Error" under kotlin.text.StringsKt.equals, goes to postToMain tagged
        // "GroupCreateOrJoinRoom" and is not parsed.
        if (str == null || kotlin.text.StringsKt.equals(str, "Error", true)) {
            String constantValue = AppConstants.downloadRoot;
            com.ralvenia.utils.SignalRService.postToMain(this.signalRService, "GroupCreateOrJoinRoom");
        } else {
            ViewUtils.log("TestingSignalR", "GROUP_ROOM_JOIN_MESSAGE ".concat(str));
            groupRoomCreateOrJoinResponse = ViewUtils.getJsonParser().fromJson(str, GroupRoomCreateOrJoinResponse.class);
            // A null parse result skips every step below, including the readiness flags and the
            // outgoing message.
            if (groupRoomCreateOrJoinResponse != null) {
                if (groupRoomCreateOrJoinResponse.getChatModel() != null) {
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                    int i = 3;
                    // The two jobs run in separate fresh IO scopes, so their order relative to
                    // each other and to the logging below is not fixed.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupRoomChatSyncJob(this.signalRService, groupRoomCreateOrJoinResponse, null));
                    ViewUtils.log("GROUP_ROOM_JOIN_MESSAGE", ViewUtils.formatDate(groupRoomCreateOrJoinResponse.getChatModel().getCreateDate()));
                    ViewUtils.log("GROUP_ROOM_JOIN_MESSAGE callData", String.valueOf(groupRoomCreateOrJoinResponse.getChatModel().getCallData()));
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GroupRoomCallSyncJob(this.signalRService, groupRoomCreateOrJoinResponse, null));
                }
                // areEqual with Boolean.TRUE sends both false and null to the else branch.
                if (kotlin.jvm.internal.Intrinsics.areEqual(groupRoomCreateOrJoinResponse.isInitiatorPresent(), Boolean.TRUE)) {
                    GroupVideoCallActivity groupVideoCallActivity = GroupVideoCallActivity.instance;
                    if (groupVideoCallActivity != null) {
                        String currentRoomId = GroupVideoCallActivity.currentRoomId;
                        int hasRoomId = 1;
                        // Example: a stored room id of "" or null counts as missing and is
                        // replaced by the response's room id. A value like "abc" is kept, so an
                        // existing room id is not overwritten here.
                        if (currentRoomId == null || currentRoomId.length() == 0) {
                            hasRoomId = 0;
                        }
                        if (hasRoomId == 0) {
                            GroupVideoCallActivity.currentRoomId = groupRoomCreateOrJoinResponse.getRoomId();
                            ViewUtils.log("SIGNALR_ROOM_NAME", GroupVideoCallActivity.currentRoomId);
                        }
                        // The static instance is read again before posting; the task runs on the
                        // UI thread of that activity.
                        GroupVideoCallActivity videoCallActivity = GroupVideoCallActivity.instance;
                        if (videoCallActivity != null) {
                            videoCallActivity.runOnUiThread(new IceStateTask(groupRoomCreateOrJoinResponse, 19, videoCallActivity));
                        }
                    }
                } else {
                    Activity groupIncomingCallActivity = GroupIncomingCallActivity.instance;
                    if (groupIncomingCallActivity != null) {
                        // The text is resolved from the service's resources before posting, so the
                        // task receives a ready string.
                        String string = this.signalRService.getResources().getString(com.meetaxle.R.string.inititor_ends_this_call);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st\u2026.inititor_ends_this_call)");
                        groupIncomingCallActivity.runOnUiThread(new TaskRunnable(groupIncomingCallActivity, 19, string));
                    }
                }
                // Runs after either initiator branch, so a parsed response always marks an open
                // video call screen ready.
                GroupVideoCallActivity callActivity = GroupVideoCallActivity.instance;
                if (callActivity != null) {
                    callActivity.isVideoReady = true;
                }
                if (callActivity != null) {
                    callActivity.isAudioReady = true;
                }
                String initiatorId = groupRoomCreateOrJoinResponse.getInitiatorId();
                AxleApplication application = AxleApplication.Companion.getInstance();
                // The comparison is done on strings. With loginId 42 the right side is "42", so an
                // initiatorId of "42" skips sending. With no application instance the right side
                // is the text "null".
                if (!kotlin.jvm.internal.Intrinsics.areEqual(initiatorId, String.valueOf(application != null ? Integer.valueOf(application.getInt("loginId")) : null))) {
                    // The request copies the initiator, room, members, group name, call type and
                    // group id from the response; only type and actionBy are set locally.
                    GroupSendCallMessageRequest groupSendCallMessageRequest = new GroupSendCallMessageRequest();
                    groupSendCallMessageRequest.setInitiatorId(groupRoomCreateOrJoinResponse.getInitiatorId());
                    groupSendCallMessageRequest.setRoomId(groupRoomCreateOrJoinResponse.getRoomId());
                    groupSendCallMessageRequest.setGroupMembers(groupRoomCreateOrJoinResponse.getGroupMembers());
                    groupSendCallMessageRequest.setGroupName(groupRoomCreateOrJoinResponse.getGroupName());
                    groupSendCallMessageRequest.setType("got user media");
                    groupSendCallMessageRequest.setVideoCall(groupRoomCreateOrJoinResponse.isVideoCall());
                    groupSendCallMessageRequest.setGroupId(groupRoomCreateOrJoinResponse.getGroupId());
                    AxleApplication instance = AxleApplication.Companion.getInstance();
                    if (instance != null) {
                        loginId = Integer.valueOf(instance.getInt("loginId"));
                    } else {
                        loginId = null;
                    }
                    // Without an application instance, actionBy becomes the text "null".
                    groupSendCallMessageRequest.setActionBy(String.valueOf(loginId));
                    SignalRService service = this.signalRService;
                    // Reached only when the initiator id differs from the local login id.
                    service.sendGroupCallMessage(groupSendCallMessageRequest);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
