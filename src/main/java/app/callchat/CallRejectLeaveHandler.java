/*
 * Handles two SignalR hub events, chosen by the handlerType given at construction: 0 processes a
 * rejected-call notice, and any other value processes a left-group notice. Each branch logs the
 * raw JSON string, parses it with the shared Gson, and starts a coroutine on the IO dispatcher. It
 * then pushes the result to whichever activity singletons are currently set: NewChatActivity,
 * MainDashboardActivity, VideoCallActivity or VoiceCallActivity. The only state is the two final
 * fields. Activity instances are read afresh on each call, so a screen that is not open is simply
 * skipped.
 */
package app.callchat;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.calls.CallRejectedOrBusyRunnable;
import com.ralvenia.models.CallEndModel;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.LeaveGroupParams;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.LeaveGroupCoroutine;
import com.ralvenia.utils.RejectCallRecordCoroutine;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.meetaxle.R;
import com.microsoft.signalr.Action1;
import ui.conversation.ConversationFragment;
import app.dispatch2.IceStateTask;
import app.dispatch2.TaskRunnable3;
import app.ui.listeners.CallEndRunnable;
import app.log.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallRejectLeaveHandler implements Action1 {
    public final int handlerType;
    public final SignalRService service;

    public CallRejectLeaveHandler(SignalRService signalRService, int handlerType) {
        this.handlerType = handlerType;
        this.service = signalRService;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object obj) {
        int i = this.handlerType;
        // The payload is cast to String; any other payload type throws ClassCastException before
        // either branch runs.
        String str = (String) obj;
        SignalRService signalRService = this.service;
        // Only 0 is matched explicitly; every other handlerType, such as 1 or 7, falls through to
        // the leave-group branch.
        switch (i) {
            case 0:
                int rejectPlaceholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(signalRService, "this$0");
                Intrinsics.checkNotNullParameter(str, "response");
                ViewUtils.log("TestingSignalR", "REJECT_CALL_NOTIFY " + str);
                // Malformed JSON makes fromJson throw, and nothing here catches it. A payload of
                // JSON null yields null, which skips the chat steps but still reaches the
                // call-screen teardown below.
                CallEndModel callEndModel = ViewUtils.getGson().fromJson(str, CallEndModel.class);
                if (callEndModel != null && callEndModel.getChatModel() != null) {
                    // The record coroutine runs in its own new IO scope, concurrently with the
                    // saveChatMessage call below; nothing orders the two.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RejectCallRecordCoroutine(signalRService, callEndModel, null));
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
                    // Worked case: with 42 stored under "loginId" and a chat model whose
                    // getLoginId() is 42, isOwnMessage becomes true. If the application object is
                    // null, it stays false.
                    boolean isOwnMessage = false;
                    if (axleApplication != null) {
                        ChatData chatModel3 = callEndModel.getChatModel();
                        Intrinsics.checkNotNull(chatModel3);
                        if (chatModel3.getLoginId() == axleApplication.getInt("loginId")) {
                            isOwnMessage = true;
                        }
                    }
                    // Both branches pass the same chat model to receiveChatMessage and differ only
                    // in the boolean flag.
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
                // Call-screen teardown sits outside the chat-model check, so it runs even when the
                // payload parsed to null or carried no chat model.
                VideoCallActivity videoCallActivity = VideoCallActivity.instance;
                if (videoCallActivity != null) {
                    // runOnUiThread runs the runnable at once only when already on the main
                    // thread. From any other thread it is queued, so endCallAndFinish on the next
                    // line can run before it.
                    videoCallActivity.runOnUiThread(new CallRejectedOrBusyRunnable(videoCallActivity, 0));
                    videoCallActivity.endCallAndFinish();
                }
                VoiceCallActivity voiceCallActivity = VoiceCallActivity.instance;
                if (voiceCallActivity != null) {
                    // Same ordering as the video screen: releaseCallResources runs on the current
                    // thread and may run before the queued CallEndRunnable.
                    voiceCallActivity.runOnUiThread(new CallEndRunnable(voiceCallActivity, 1));
                    voiceCallActivity.releaseCallResources();
                }
                break;
            default:
                int leavePlaceholder = SignalRService.placeholderId;
                Intrinsics.checkNotNullParameter(signalRService, "this$0");
                Intrinsics.checkNotNullParameter(str, "response");
                ViewUtils.log("Leave_Group_Success", str);
                // Same parsing rule as the reject branch: JSON null skips everything below, and
                // malformed JSON throws out of invoke.
                LeaveGroupParams leaveGroupParams = ViewUtils.getGson().fromJson(str, LeaveGroupParams.class);
                if (leaveGroupParams != null) {
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LeaveGroupCoroutine(signalRService, leaveGroupParams, null));
                    Activity activity = NewChatActivity.instance;
                    if (activity != null) {
                        activity.runOnUiThread(new TaskRunnable3(activity, 19, leaveGroupParams));
                    }
                    MainDashboardActivity mainDashboardActivity3 = MainDashboardActivity.instance;
                    if (mainDashboardActivity3 != null) {
                        // The target is reached by walking two fragment levels. The dashboard's
                        // flFragment container must hold a ui.conversation.ConversationFragment,
                        // whose child container frame_layout_conversation must hold an
                        // app.chat3.ConversationFragment. A mismatch at either level skips the
                        // update.
                        Fragment fragmentFindFragmentById = mainDashboardActivity3.getSupportFragmentManager().findFragmentById(R.id.flFragment);
                        if (fragmentFindFragmentById instanceof ConversationFragment) {
                            ConversationFragment conversationFragment = (ConversationFragment) fragmentFindFragmentById;
                            Fragment fragmentFindFragmentById2 = conversationFragment.getChildFragmentManager().findFragmentById(R.id.frame_layout_conversation);
                            if (fragmentFindFragmentById2 instanceof app.chat3.ConversationFragment) {
                                app.chat3.ConversationFragment v1_Fragment = (app.chat3.ConversationFragment) fragmentFindFragmentById2;
                                // isAdded guards requireActivity, which throws when the fragment
                                // is not attached to an activity.
                                if (v1_Fragment.isAdded()) {
                                    v1_Fragment.requireActivity().runOnUiThread(new IceStateTask(v1_Fragment, 17, leaveGroupParams));
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
}
