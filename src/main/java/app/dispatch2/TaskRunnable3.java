/*
 * Runs one of six deferred UI actions, chosen by kind, after casting target and payload to the
 * types that action expects. The actions are: removing a departed member from an open group chat's
 * header, moving a conversation with a new message to the top of the chat list, restarting a
 * search countdown timer, showing or hiding a call-muted notice, reacting to an ICE connection
 * state change during a voice call, and starting an intent before finishing the PIN screen. The
 * object keeps no mutable state of its own; each run reads and writes fields and views of the
 * activity or fragment it was handed, so it has to run on the thread that owns those views. Any
 * kind outside 19 to 24 makes run do nothing.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.callchat.SnackbarHelper;
import app.chat.observers.SearchDebounceTimer;
import app.chat3.ConversationFragment;
import app.databinding.DashboardBinding;
import app.databinding.ListItemBinding;
import app.log.ViewUtils;


import com.ralvenia.models.ChangeCallMuteStatus;
import com.ralvenia.models.ChatData;
import com.ralvenia.models.LeaveGroupParams;
import com.ralvenia.models.MemberData;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;
import com.ralvenia.views.pinScreens.view.SetPinActivity;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.Future;


import org.webrtc.EglRenderer;
import org.webrtc.PeerConnection;

/**
 * Deferred action whose behaviour is selected by {@code kind}; {@code target} and
 * {@code payload} carry the objects the selected action works on.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Object the selected action mostly works on; its runtime type must match the cast in the case
     * for kind, otherwise run throws ClassCastException before doing anything.
     */
    public final Object target;
    /**
     * Second value for the selected action; depending on kind it is the event data or the screen
     * to update, and it must also match that case's cast.
     */
    public final Object payload;
    /**
     * Chooses the branch in run; only 19 through 24 have an action, and other values fall through
     * the switch silently.
     */
    public final int kind;

    /**
     * The argument order is target, kind, payload; nothing is validated here, so a wrong type or
     * null only shows up when run executes.
     */
    public TaskRunnable3(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each case first casts its two values and runs null checks on them, so a missing value
        // fails before any list or view is changed.
        switch (kind) {
            case 19: {
                // Kind 19: a member left a group; target is the chat screen and payload describes
                // who left which group.
                NewChatActivity newChatActivity = (NewChatActivity) target;
                LeaveGroupParams leaveGroupParams = (LeaveGroupParams) payload;
                NewChatActivity companionInstance = NewChatActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newChatActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(leaveGroupParams, "$response");
                // Only a screen that is showing a group chat with the same group id reacts;
                // one-to-one chats and other groups ignore the event entirely.
                if (newChatActivity.isGroupChat && newChatActivity.groupId == leaveGroupParams.getGroupId()) {
                    Iterable iterable = newChatActivity.memberList;
                    ArrayList remainingMembers = new ArrayList();
                    // Drop the member who left this group.
                    for (Object item : iterable) {
                        MemberData memberData = (MemberData) item;
                        // A member is dropped only when both its member id equals the leaving
                        // login id and its group id matches; for members 5, 7 and 9 in group 3 and
                        // a leave of login 7 from group 3, members 5 and 9 remain.
                        if (!(memberData.getMemberId() == leaveGroupParams.getLoginId() && memberData.getGroupId() == leaveGroupParams.getGroupId())) {
                            remainingMembers.add(item);
                        }
                    }
                    // Clearing and refilling the existing list keeps the same list object, so
                    // every other reference to memberList sees the reduced membership.
                    newChatActivity.memberList.clear();
                    newChatActivity.memberList.addAll(remainingMembers);
                    ViewUtils.log("NewChatActivity", "setUi: memberData " + newChatActivity.memberList);
                    // pendingCount becomes the new member total and feeds the label below; for
                    // example four remaining members give the text "4 Members".
                    newChatActivity.pendingCount = newChatActivity.memberList.size();
                    ViewUtils.log("NewChatActivity", "setUi: totalMembers " + newChatActivity.pendingCount);
                    // binding may be null, so every view lookup in this case is guarded and a
                    // missing binding or view just skips that one update instead of throwing.
                    DashboardBinding dashboardBinding = (DashboardBinding) newChatActivity.binding;
                    TextView textView = dashboardBinding != null ? dashboardBinding.emptyText : null;
                    if (textView != null) {
                        textView.setText(newChatActivity.groupName);
                    }
                    DashboardBinding dashboardBinding2 = (DashboardBinding) newChatActivity.binding;
                    TextView textView2 = dashboardBinding2 != null ? dashboardBinding2.errorText : null;
                    if (textView2 != null) {
                        textView2.setText(newChatActivity.pendingCount + " Members");
                    }
                    // With no members left only the group name and count labels change; the avatar
                    // area is left as it was.
                    if (!newChatActivity.memberList.isEmpty()) {
                        // Exactly one member left: the single avatar and name views are shown, the
                        // filter layout is collapsed, and bindSingle fills them using an empty
                        // image string, the group title and the screen's profileColor.
                        if (newChatActivity.memberList.size() <= 1) {
                            View[] viewArr = new View[2];
                            DashboardBinding dashboardBinding3 = (DashboardBinding) newChatActivity.binding;
                            viewArr[0] = dashboardBinding3 != null ? dashboardBinding3.avatarMain : null;
                            viewArr[1] = dashboardBinding3 != null ? dashboardBinding3.nameText : null;
                            ViewUtils.showAll(viewArr);
                            DashboardBinding dashboardBinding4 = (DashboardBinding) newChatActivity.binding;
                            if (dashboardBinding4 != null) {
                                ConstraintLayout constraintLayout = dashboardBinding4.filterLayout;
                                if (constraintLayout != null) {
                                    ViewUtils.collapse(constraintLayout);
                                }
                            }
                            SnackbarHelper snackbarHelper = SnackbarHelper.INSTANCE;
                            DashboardBinding dashboardBinding5 = (DashboardBinding) newChatActivity.binding;
                            CircleImageView circleImageView = dashboardBinding5 != null ? dashboardBinding5.avatarMain : null;
                            TextView textView3 = dashboardBinding5 != null ? dashboardBinding5.nameText : null;
                            // The title is read back from emptyText, which was just set to the
                            // group name; if the binding or view is missing it stays null and
                            // String.valueOf turns it into the text "null".
                            Object groupTitle = null;
                            if (dashboardBinding5 != null) {
                                TextView titleView = dashboardBinding5.emptyText;
                                if (titleView != null) {
                                    groupTitle = titleView.getText();
                                }
                            }
                            SnackbarHelper.bindSingle(snackbarHelper, newChatActivity, "", circleImageView, textView3, String.valueOf(groupTitle), newChatActivity.profileColor);
                        } else {
                            // Two or more members: the stacked avatar layout is shown instead of
                            // the single one, and only members with a first name are candidates
                            // for the first two slots.
                            ArrayList namedMembers = new ArrayList();
                            for (Object member : newChatActivity.memberList) {
                                if (((MemberData) member).getFirstName() != null) {
                                    namedMembers.add(member);
                                }
                            }
                            DashboardBinding dashboardBinding6 = (DashboardBinding) newChatActivity.binding;
                            if (dashboardBinding6 != null) {
                                ConstraintLayout constraintLayout2 = dashboardBinding6.filterLayout;
                                if (constraintLayout2 != null) {
                                    ViewUtils.show(constraintLayout2);
                                }
                            }
                            View[] viewArr2 = new View[2];
                            DashboardBinding dashboardBinding7 = (DashboardBinding) newChatActivity.binding;
                            viewArr2[0] = dashboardBinding7 != null ? dashboardBinding7.avatarMain : null;
                            viewArr2[1] = dashboardBinding7 != null ? dashboardBinding7.nameText : null;
                            ViewUtils.hideAll(viewArr2);
                            // The first two named members fill the first and second slots only
                            // when at least two members have a first name; with fewer, those slots
                            // keep whatever they showed before.
                            if (namedMembers.size() > 1) {
                                SnackbarHelper snackbarHelper2 = SnackbarHelper.INSTANCE;
                                String image = ((MemberData) namedMembers.get(0)).getImage();
                                // Missing image and profile colour values become empty strings
                                // before binding; the shown name is first and last name joined by
                                // a single space.
                                if (image == null) {
                                    image = "";
                                }
                                DashboardBinding dashboardBinding8 = (DashboardBinding) newChatActivity.binding;
                                CircleImageView circleImageView2 = dashboardBinding8 != null ? dashboardBinding8.avatarFirst : null;
                                TextView textView4 = dashboardBinding8 != null ? dashboardBinding8.subtitleText : null;
                                String firstName = ((MemberData) namedMembers.get(0)).getFirstName();
                                String lastName = ((MemberData) namedMembers.get(0)).getLastName();
                                String memberName = firstName + " " + lastName;
                                String profileColor = ((MemberData) namedMembers.get(0)).getProfileColor();
                                if (profileColor == null) {
                                    profileColor = "";
                                }
                                DashboardBinding dashboardBinding9 = (DashboardBinding) newChatActivity.binding;
                                SnackbarHelper.bindMember(newChatActivity, image, circleImageView2, textView4, memberName, profileColor, dashboardBinding9 != null ? dashboardBinding9.valueText : null);
                                String image2 = ((MemberData) namedMembers.get(1)).getImage();
                                if (image2 == null) {
                                    image2 = "";
                                }
                                DashboardBinding dashboardBinding10 = (DashboardBinding) newChatActivity.binding;
                                CircleImageView circleImageView3 = dashboardBinding10 != null ? dashboardBinding10.avatarSecond : null;
                                TextView textView5 = dashboardBinding10 != null ? dashboardBinding10.dateText : null;
                                String firstName2 = ((MemberData) namedMembers.get(1)).getFirstName();
                                String lastName2 = ((MemberData) namedMembers.get(1)).getLastName();
                                String memberName2 = firstName2 + " " + lastName2;
                                String profileColor2 = ((MemberData) namedMembers.get(1)).getProfileColor();
                                if (profileColor2 == null) {
                                    profileColor2 = "";
                                }
                                DashboardBinding dashboardBinding11 = (DashboardBinding) newChatActivity.binding;
                                SnackbarHelper.bindMember(newChatActivity, image2, circleImageView3, textView5, memberName2, profileColor2, dashboardBinding11 != null ? dashboardBinding11.countText : null);
                            }
                            // The third slot always shows the signed-in user, read from the
                            // application's stored settings; each lookup is guarded because
                            // getInstance can return null, which leaves that value null.
                            AxleApplication application = AxleApplication.Companion.getInstance();
                            String senderFirstName = application != null ? application.getString("senderFirstName") : null;
                            AxleApplication application2 = AxleApplication.Companion.getInstance();
                            String senderLastName = application2 != null ? application2.getString("senderLastName") : null;
                            AxleApplication application3 = AxleApplication.Companion.getInstance();
                            String senderImage = application3 != null ? application3.getString("senderImage") : null;
                            AxleApplication application4 = AxleApplication.Companion.getInstance();
                            String senderProfileColor = application4 != null ? application4.getString("profileColor") : null;
                            SnackbarHelper snackbarHelper3 = SnackbarHelper.INSTANCE;
                            if (senderImage == null) {
                                senderImage = "";
                            }
                            DashboardBinding dashboardBinding12 = (DashboardBinding) newChatActivity.binding;
                            CircleImageView circleImageView4 = dashboardBinding12 != null ? dashboardBinding12.avatarThird : null;
                            TextView textView6 = dashboardBinding12 != null ? dashboardBinding12.statusText : null;
                            // Sender name is built the same way as member names, first and last
                            // name separated by one space.
                            String senderName = senderFirstName + " " + senderLastName;
                            if (senderProfileColor == null) {
                                senderProfileColor = "";
                            }
                            DashboardBinding dashboardBinding13 = (DashboardBinding) newChatActivity.binding;
                            SnackbarHelper.bindMember(newChatActivity, senderImage, circleImageView4, textView6, senderName, senderProfileColor, dashboardBinding13 != null ? dashboardBinding13.totalText : null);
                        }
                    }
                    return;
                }
                return;
            }
            case 20: {
                // Kind 20: a chat message arrived; target is the message and payload is the
                // conversation list fragment.
                ChatData chatData = (ChatData) target;
                ConversationFragment conversationFragment = (ConversationFragment) payload;
                int defaultPage = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatData, "$data");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(conversationFragment, "this$0");
                boolean groupChat = chatData.isGroupChat();
                // The search runs over a shallow copy of allChats, so the entry found is the same
                // object that sits in the live list.
                ArrayList<UserAndChatData> allUsersList = new ArrayList<>(conversationFragment.allChats);
                // Position of the conversation this message belongs to, or -1 if it is not listed yet.
                int position = -1;
                int index = 0;
                for (UserAndChatData candidate : allUsersList) {
                    // Group messages match only a group entry with the same group id; direct
                    // messages match only a non-group entry with the same login id, so a group and
                    // a person sharing a numeric id are never confused.
                    boolean matches = groupChat
                            ? candidate.getGroupId() == chatData.getGroupId() && candidate.isGroupChat()
                            : candidate.getLoginId() == chatData.getLoginId() && !candidate.isGroupChat();
                    if (matches) {
                        position = index;
                        break;
                    }
                    index++;
                }
                // A conversation not yet listed is not added here; fetchUserDetails is called
                // instead and the list is left unchanged.
                if (position == -1) {
                    conversationFragment.fetchUserDetails();
                    return;
                }
                UserAndChatData userAndChatData = allUsersList.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userAndChatData, "allUsersList[position]");
                UserAndChatData userAndChatData2 = allUsersList.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(userAndChatData2, "allUsersList[position]");
                // The unread counter grows by one per incoming message, so an entry at 2 unread
                // becomes 3.
                userAndChatData2.setUnReadMessageCount(userAndChatData2.getUnReadMessageCount() + 1);
                // Preview text depends on the message type: media shows its media name and clears
                // the call fields, call messages keep the message and leave call fields as they
                // are, and plain text shows the message and clears the call fields.
                if (chatData.isMedia()) {
                    String mediaName = chatData.getMediaName();
                    userAndChatData2.setMessage(mediaName);
                    userAndChatData2.setCallData("");
                    userAndChatData2.setCall(false);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(chatData.isCall(), true)) {
                    userAndChatData2.setMessage(chatData.getMessage());
                } else {
                    String message = chatData.getMessage();
                    userAndChatData2.setMessage(message);
                    userAndChatData2.setCallData("");
                    userAndChatData2.setCall(false);
                }
                Date serverReceiveDate = chatData.getServerReceiveDate();
                // serverReceiveDate must be present; a null date throws here, after the unread
                // count and preview have already been updated.
                kotlin.jvm.internal.Intrinsics.checkNotNull(serverReceiveDate);
                userAndChatData2.setCreateDateString(ViewUtils.formatDate(serverReceiveDate));
                // The entry is moved to index 0 so the conversation with the newest message is
                // listed first; if it is no longer in allChats it is simply inserted at the top.
                if (conversationFragment.allChats.contains(userAndChatData)) {
                    conversationFragment.allChats.remove(userAndChatData);
                    conversationFragment.allChats.add(0, userAndChatData2);
                    // Section visibility is recomputed after the list changes and before the
                    // adapter refresh, so headers match the new contents.
                    conversationFragment.updateSectionVisibility();
                    // allChatsAdapter must already be set; if it is null an uninitialized-property
                    // exception is thrown after the list was already reordered.
                    RecyclerView.Adapter adapter = conversationFragment.allChatsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allChatsAdapter");
                        throw null;
                    }
                } else {
                    conversationFragment.allChats.add(0, userAndChatData2);
                    conversationFragment.updateSectionVisibility();
                    RecyclerView.Adapter adapter = conversationFragment.allChatsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allChatsAdapter");
                        throw null;
                    }
                }
            }
            case 21: {
                // Kind 21: new search text was entered; target is the compose screen and payload
                // is that text.
                ComposePatientChatActivity composePatientChatActivity = (ComposePatientChatActivity) target;
                String text = (String) payload;
                ComposePatientChatActivity companionInstance = ComposePatientChatActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(composePatientChatActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "$text");
                // Cancelling the previous timer before starting a new one means only the timer for
                // the latest text can finish; typing "a", "ab" and "abc" in quick succession
                // leaves just the "abc" timer running.
                CountDownTimer countDownTimer = composePatientChatActivity.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                try {
                    // Lets the compiler accept the ParseException handler below.
                    if (false) {
                        throw (ParseException) null;
                    }
                    // The started timer is stored on the screen so the next call can cancel it; a
                    // null timer field just skips the cancel.
                    composePatientChatActivity.timer = new SearchDebounceTimer(composePatientChatActivity, text).start();
                    return;
                } catch (ParseException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 22: {
                // Kind 22: a call mute status changed; target is the status and payload is the
                // voice call screen.
                ChangeCallMuteStatus changeCallMuteStatus = (ChangeCallMuteStatus) target;
                VoiceCallActivity voiceCallActivity = (VoiceCallActivity) payload;
                VoiceCallActivity companionInstance = VoiceCallActivity.instance;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeCallMuteStatus, "$callMuteStatus");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceCallActivity, "this$0");
                // Comparing with Boolean.TRUE treats a null mute flag as not muted, so null hides
                // the notice rather than failing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(changeCallMuteStatus.isMute(), Boolean.TRUE)) {
                    ListItemBinding listItemBinding = voiceCallActivity.binding;
                    // binding must be initialized; otherwise an uninitialized-property exception
                    // is thrown and no text is changed.
                    if (listItemBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView7 = listItemBinding.subtitleText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView7, "binding.tvCallMutedBy");
                    ViewUtils.show(textView7);
                    ListItemBinding listItemBinding2 = voiceCallActivity.binding;
                    if (listItemBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Notice text is first name, last name and the muted_this_call string
                    // resource, joined by single spaces.
                    listItemBinding2.subtitleText.setText(changeCallMuteStatus.getFirstName() + " " + changeCallMuteStatus.getLastName() + " " + voiceCallActivity.getResources().getString(R.string.muted_this_call));
                    return;
                }
                // Unmuting hides the same subtitle view, which also clears a muted notice shown
                // earlier.
                ListItemBinding listItemBinding3 = voiceCallActivity.binding;
                if (listItemBinding3 != null) {
                    TextView textView8 = listItemBinding3.subtitleText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView8, "binding.tvCallMutedBy");
                    ViewUtils.hide(textView8);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 23: {
                // Kind 23: the ICE connection state changed; target is the new state and payload
                // is the voice call screen.
                PeerConnection.IceConnectionState iceConnectionState = (PeerConnection.IceConnectionState) target;
                VoiceCallActivity voiceCallActivity2 = (VoiceCallActivity) payload;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iceConnectionState, "$iceConnectionState");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voiceCallActivity2, "this$0");
                // State names are compared case-insensitively; DISCONNECTED puts the reconnecting
                // text into the same subtitle view the mute notice uses, replacing any mute
                // message shown there.
                if (kotlin.text.StringsKt.equals(iceConnectionState.name(), "DISCONNECTED", true)) {
                    ListItemBinding listItemBinding4 = voiceCallActivity2.binding;
                    if (listItemBinding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView textView9 = listItemBinding4.subtitleText;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView9, "binding.tvCallMutedBy");
                    ViewUtils.show(textView9);
                    ListItemBinding listItemBinding5 = voiceCallActivity2.binding;
                    if (listItemBinding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listItemBinding5.subtitleText.setText(voiceCallActivity2.getResources().getString(R.string.reconnecting));
                    return;
                } else if (kotlin.text.StringsKt.equals(iceConnectionState.name(), "FAILED", true)) {
                    // FAILED ends the call and then releases call resources, in that order,
                    // without touching any view.
                    voiceCallActivity2.endCall();
                    ViewUtils.log(voiceCallActivity2.TAG, "onIceConnectionChange: call end");
                    voiceCallActivity2.releaseCallResources();
                    return;
                } else if (kotlin.text.StringsKt.equals(iceConnectionState.name(), "CONNECTED", true)) {
                    ListItemBinding listItemBinding6 = voiceCallActivity2.binding;
                    if (listItemBinding6 != null) {
                        TextView textView10 = listItemBinding6.subtitleText;
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView10, "binding.tvCallMutedBy");
                        ViewUtils.hide(textView10);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            }
            case 24: {
                // Kind 24: leaving the PIN screen; target is that screen and payload is the intent
                // to start next.
                SetPinActivity setPinActivity = (SetPinActivity) target;
                Intent intent = (Intent) payload;
                int defaultMode = SetPinActivity.DEFAULT_MODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(setPinActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "$intent");
                // The intent is started first and the PIN screen finished right after, so the
                // intent's target replaces it and going back does not return to the PIN screen.
                setPinActivity.startActivity(intent);
                setPinActivity.finish();
                return;
            }
        }
    }
}
