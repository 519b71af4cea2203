package app.dispatch2;

import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.search.SearchPatientChatActivity;

import app.chat.search.SearchDebounceTimer;

/**
 * Deferred action posted to a UI thread; {@code kind} selects what it does with {@code target} and
 * {@code payload}. Only the kinds written below are known; any other kind throws.
 */
public final class IceStateTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object payload;

    public IceStateTask(Object target, int kind, Object payload) {
        this.target = target;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18: {
                // Search text changed: the running countdown is replaced, so only the last text of
                // a burst is searched when the new one finishes.
                SearchPatientChatActivity activity = (SearchPatientChatActivity) target;
                String text = (String) payload;
                if (activity.countDownTimer != null) {
                    activity.countDownTimer.cancel();
                }
                activity.countDownTimer = new SearchDebounceTimer(activity, text).start();
                return;
            }
            case 17: {
                // A member left a group: the leaving member is dropped from the conversation list's
                // members of that group only, and both lists are redrawn.
                app.chat3.ConversationFragment fragment = (app.chat3.ConversationFragment) target;
                com.ralvenia.models.LeaveGroupParams params = (com.ralvenia.models.LeaveGroupParams) payload;
                java.util.Iterator<com.ralvenia.models.MemberData> members = fragment.members.iterator();
                while (members.hasNext()) {
                    com.ralvenia.models.MemberData member = members.next();
                    if (member.getMemberId() == params.getLoginId() && member.getGroupId() == params.getGroupId()) {
                        members.remove();
                    }
                }
                if (fragment.allChatsAdapter != null) {
                    fragment.allChatsAdapter.notifyDataSetChanged();
                }
                if (fragment.getFavoriteAdapter() != null) {
                    fragment.getFavoriteAdapter().notifyDataSetChanged();
                }
                return;
            }
            case 19: {
                // The group room is joined with the initiator present: the call timer starts with
                // the room's time difference in seconds (30 gives 30000 ms).
                com.ralvenia.models.GroupRoomCreateOrJoinResponse response = (com.ralvenia.models.GroupRoomCreateOrJoinResponse) target;
                com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity activity = (com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity) payload;
                activity.setCallTimer(new app.calls.CallRingTimer(((long) response.getTimeDifference()) * 1000).start());
                return;
            }
            case 20:
                // The one-to-one room is joined: the video call screen starts its call timer.
                new TaskRunnable(payload, 18, target).run();
                return;
            case 21:
                // The video call's ICE state changed: the screen shows reconnecting, ends the call
                // or hides the label.
                new app.dispatch.DispatchTask(target, 19, payload).run();
                return;
            default:
                throw new UnsupportedOperationException("IceStateTask kind " + kind);
        }
    }
}
