/*
 * Countdown that ends an outgoing voice call nobody picked up. When it finishes and the activity
 * is neither ending the call nor answered, it builds a CallEndModel from the activity's call
 * request and closes the peer connection. It then reports the missed call through the SignalR
 * service and shows the call-not-answered toast by running CallBusyRunnable in mode 1 on the UI
 * thread. Ticks only log the remaining time.
 */
package app.ui.listeners;

import android.os.CountDownTimer;

import com.ralvenia.models.CallEndModel;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import app.log.ViewUtils;

public final class CallTimeoutTimer extends CountDownTimer {

    public final VoiceCallActivity activity;

    public CallTimeoutTimer(VoiceCallActivity voiceCallActivity, long j) {
        // j is the total time in milliseconds, with a tick every second; for example, 30000 gives
        // about 30 ticks before onFinish.
        super(j, 1000L);
        this.activity = voiceCallActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        VoiceCallActivity voiceCallActivity = this.activity;
        // If the call is already ending or was answered, the timer expires with no effect.
        if (!voiceCallActivity.isEndingCall) {
            if (!voiceCallActivity.callAnswered) {
                CallEndModel callEndModel = new CallEndModel();
                SendCallMessageRequest sendCallMessageRequest = voiceCallActivity.callRequest;
                String str = null;
                callEndModel.setInitiatorId(sendCallMessageRequest != null ? sendCallMessageRequest.getInitiatorId() : null);
                SendCallMessageRequest sendCallMessageRequest2 = voiceCallActivity.callRequest;
                callEndModel.setRecipientId(sendCallMessageRequest2 != null ? sendCallMessageRequest2.getRecipientId() : null);
                SendCallMessageRequest sendCallMessageRequest3 = voiceCallActivity.callRequest;
                if (sendCallMessageRequest3 != null) {
                    str = sendCallMessageRequest3.getRoomId();
                }
                callEndModel.setRoomId(str);
                // Marked as sender and as not a video call; callAnswered is always false on this
                // path.
                callEndModel.setSender(Boolean.TRUE);
                callEndModel.setVideoCall(Boolean.FALSE);
                callEndModel.setCallAnswered(voiceCallActivity.callAnswered);
                // Runs before the notification, so the peer connection is stopped even when no
                // SignalR service exists.
                voiceCallActivity.stopPeerConnection();
                AxleApplication companion = AxleApplication.Companion.getInstance();
                if (companion != null) {
                    SignalRService signalRService = companion.signalRService;
                    if (signalRService != null) {
                        signalRService.notifyCallNotAnswered(callEndModel);
                    }
                }
                voiceCallActivity.runOnUiThread(new CallBusyRunnable(voiceCallActivity, 1));
            }
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        ViewUtils.log("dkldklkfsf", String.valueOf(j));
    }
}
