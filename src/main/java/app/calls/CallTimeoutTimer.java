/*
 * Countdown for an incoming call that goes unanswered. The given length in milliseconds is counted
 * down in one-second ticks, and each tick is logged. When it expires for an unanswered incoming
 * call, the peer connection is stopped and a not-answered notice goes to SignalRService. A "call
 * not answered" toast is then posted to the UI thread.
 */
package app.calls;

import android.os.CountDownTimer;

import com.ralvenia.models.CallEndModel;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

import app.log.ViewUtils;

public final class CallTimeoutTimer extends CountDownTimer {
    public final VideoCallActivity activity;

    public CallTimeoutTimer(VideoCallActivity videoCallActivity, long j) {
        // The second argument is the tick interval. With j = 30000, onTick runs about once a
        // second and onFinish about 30 seconds later.
        super(j, 1000L);
        this.activity = videoCallActivity;
    }

    @Override
    public final void onFinish() {
        VideoCallActivity videoCallActivity = this.activity;
        // Does nothing for outgoing calls or once the call has been answered, so an expiry after
        // pickup has no effect.
        if (!videoCallActivity.isOutgoingCall && !videoCallActivity.isCallAnswered) {
            CallEndModel callEndModel = new CallEndModel();
            SendCallMessageRequest sendCallMessageRequest = videoCallActivity.incomingRequest;
            // Each id becomes null when the activity has no incoming request, and the model is
            // still sent.
            callEndModel.setInitiatorId(sendCallMessageRequest != null ? sendCallMessageRequest.getInitiatorId() : null);
            SendCallMessageRequest sendCallMessageRequest2 = videoCallActivity.incomingRequest;
            callEndModel.setRecipientId(sendCallMessageRequest2 != null ? sendCallMessageRequest2.getRecipientId() : null);
            SendCallMessageRequest sendCallMessageRequest3 = videoCallActivity.incomingRequest;
            callEndModel.setRoomId(sendCallMessageRequest3 != null ? sendCallMessageRequest3.getRoomId() : null);
            callEndModel.setSender(Boolean.TRUE);
            callEndModel.setVideoCall(Boolean.TRUE);
            // Always false here, because the guard above only lets unanswered calls through.
            callEndModel.setCallAnswered(videoCallActivity.isCallAnswered);
            videoCallActivity.stopPeerConnection();
            AxleApplication instance = AxleApplication.companion.getInstance();
            if (instance != null) {
                SignalRService signalRService = instance.signalRService;
                if (signalRService != null) {
                    signalRService.notifyCallNotAnswered(callEndModel);
                }
            }
            // Action 1 makes the runnable show the call-not-answered toast.
            videoCallActivity.runOnUiThread(new CallPausedOrUnansweredRunnable(videoCallActivity, 1));
        }
    }

    @Override
    public final void onTick(long j) {
        ViewUtils.log(this.activity.logTag, String.valueOf(j));
    }
}
