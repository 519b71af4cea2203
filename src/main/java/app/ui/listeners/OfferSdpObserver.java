/*
 * Handles a locally created WebRTC session description when placing a call. It sets the
 * description as the peer connection's local description and logs the event. It then copies the
 * type and SDP text into an OfferOrAnswer, attaches it to the stored request marked "offer", and
 * sends it through the application's SignalR service. Failures while building or sending are
 * logged under the activity's tag.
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

public final class OfferSdpObserver extends DateConverter {

    public final VoiceCallActivity activity;
    public final SendCallMessageRequest request;

    public OfferSdpObserver(VoiceCallActivity voiceCallActivity, SendCallMessageRequest sendCallMessageRequest) {
        this.activity = voiceCallActivity;
        this.request = sendCallMessageRequest;
    }

    @Override // sdp.DateConverter, org.webrtc.SdpObserver
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        VoiceCallActivity voiceCallActivity = this.activity;
        PeerConnection peerConnection = voiceCallActivity.peerConnection;
        if (peerConnection != null) {
            // Skipped if the activity has no peer connection, yet the offer is still built and
            // sent.
            peerConnection.setLocalDescription(new DateConverter(), sessionDescription);
        }
        try {
            ViewUtils.log(voiceCallActivity.TAG, "sendOffer created.");
            OfferOrAnswer offerOrAnswer = new OfferOrAnswer();
            offerOrAnswer.setType(sessionDescription.type.canonicalForm());
            offerOrAnswer.setSdp(sessionDescription.description);

            SendCallMessageRequest sendCallMessageRequest = this.request;
            // A null request throws here; the exception is caught and logged below, so no offer is
            // sent.
            sendCallMessageRequest.setType("offer");
            sendCallMessageRequest.setOfferOrAnswer(offerOrAnswer);
            AxleApplication companion = AxleApplication.Companion.getInstance();
            if (companion != null) {
                SignalRService signalRService = companion.signalRService;
                if (signalRService != null) {
                    // Skipped without any log line when the application or its SignalR service is
                    // missing.
                    signalRService.sendCallMessage(sendCallMessageRequest);
                }
            }
        } catch (Exception e) {
            ViewUtils.log(voiceCallActivity.TAG, "sendOffer failed. " + e);
        }
    }
}
