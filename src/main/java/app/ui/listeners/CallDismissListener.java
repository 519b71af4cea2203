/*
 * Dialog button handler that declines an incoming call. It releases the screen wake lock, builds a
 * reject request from the initiator and room of the app-wide pending call request, sends it
 * through the SignalR service, and closes the incoming call screen. A missing application
 * instance, call request or service leaves fields null or skips the send rather than stopping the
 * flow.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.os.PowerManager;

import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.models.SendCallRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CallDismissListener implements DialogInterface.OnClickListener {

    public final IncomingCallActivity activity;

    public CallDismissListener(IncomingCallActivity incomingCallActivity) {
        this.activity = incomingCallActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        IncomingCallActivity incomingCallActivity = IncomingCallActivity.instance;
        IncomingCallActivity incomingCallActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(incomingCallActivity2, "this$0");
        // Released first, so the lock is not held while the reject is built and sent.
        PowerManager.WakeLock wakeLock = incomingCallActivity2.wakeLock;
        if (wakeLock != null) {
            wakeLock.release();
        }
        SendCallRequest sendCallRequest = new SendCallRequest();
        AxleApplication companion = AxleApplication.Companion.getInstance();
        String str = null;
        // With no application or no stored request, both the initiator and the room id go out as
        // null.
        SendCallMessageRequest callRequest = companion != null ? companion.sendCallRequest : null;
        sendCallRequest.setInitiatorId(callRequest != null ? callRequest.getInitiatorId() : null);
        AxleApplication companion2 = AxleApplication.Companion.getInstance();
        if (companion2 != null) {
            SendCallMessageRequest callRequest2 = companion2.sendCallRequest;
            if (callRequest2 != null) {
                str = callRequest2.getRoomId();
            }
        }
        sendCallRequest.setRoomId(str);
        AxleApplication companion3 = AxleApplication.Companion.getInstance();
        if (companion3 != null) {
            SignalRService signalRService = companion3.signalRService;
            if (signalRService != null) {
                signalRService.rejectCall(sendCallRequest);
            }
        }
        // Reached even when no SignalR service exists and nothing was sent.
        incomingCallActivity2.finish();
    }
}
