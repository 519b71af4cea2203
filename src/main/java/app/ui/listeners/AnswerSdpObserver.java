/*
 * Handles a locally created WebRTC session description when answering a call. The description is
 * first set as the local description on the activity's peer connection. Its type and SDP text are
 * then copied into an OfferOrAnswer, which is attached to the stored call request; the request is
 * marked "answer" and sent through the application's SignalR service. The activity and the request
 * are held by reference, so the request is changed in place before it goes out. Failures while
 * building or sending are logged under the activity's tag, but setting the local description
 * happens outside that handler.
 */
package app.ui.listeners;

import com.ralvenia.models.OfferOrAnswer;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import app.log.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.sdp.DateConverter;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class AnswerSdpObserver extends DateConverter {

    public final VoiceCallActivity activity;
    public final SendCallMessageRequest request;

    public AnswerSdpObserver(VoiceCallActivity voiceCallActivity, SendCallMessageRequest sendCallMessageRequest) {
        this.activity = voiceCallActivity;
        this.request = sendCallMessageRequest;
    }

    @Override // sdp.DateConverter, org.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        VoiceCallActivity voiceCallActivity = this.activity;
        PeerConnection peerConnection = voiceCallActivity.peerConnection;
        if (peerConnection != null) {
            // If the activity has no peer connection yet, this step is skipped but the answer is
            // still built and sent.
            peerConnection.setLocalDescription(new DateConverter(), sessionDescription);
        }
        try {
            OfferOrAnswer offerOrAnswer = new OfferOrAnswer();
            offerOrAnswer.setType(sessionDescription.type.canonicalForm());
            offerOrAnswer.setSdp(sessionDescription.description);

            SendCallMessageRequest sendCallMessageRequest = this.request;
            if (sendCallMessageRequest != null) {
                sendCallMessageRequest.setType("answer");
            }
            SendCallMessageRequest sendCallMessageRequest2 = this.request;
            if (sendCallMessageRequest2 != null) {
                sendCallMessageRequest2.setOfferOrAnswer(offerOrAnswer);
            }
            AxleApplication companion = AxleApplication.Companion.getInstance();
            if (companion != null) {
                SignalRService signalRService = companion.signalRService;
                if (signalRService != null) {
                    SendCallMessageRequest sendCallMessageRequest3 = this.request;
                    // Reached only when both the application and its SignalR service exist. A null
                    // request makes this throw a NullPointerException, which lands in the catch
                    // below, so nothing is sent.
                    Intrinsics.checkNotNull(sendCallMessageRequest3);
                    signalRService.sendCallMessage(sendCallMessageRequest3);
                }
            }
        } catch (Exception e) {
            ViewUtils.log(voiceCallActivity.TAG, "sendAnswer failed. " + e);
        }
    }
}
