/*
 * Turns a locally created answer SDP into a signalling message. When WebRTC reports the
 * description, it is set as the peer connection's local description, copied into an OfferOrAnswer,
 * and attached to the shared request with type "answer". The request is then sent through the
 * application's SignalRService. Exceptions thrown inside the sending block are written to the
 * activity's log tag rather than passed on.
 */
package app.calls;

import com.ralvenia.models.OfferOrAnswer;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

import app.log.ViewUtils;
import app.sdp.DateConverter;

import java.util.Objects;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class AnswerSdpObserver extends DateConverter {
    public final VideoCallActivity activity;
    public final SendCallMessageRequest request;

    public AnswerSdpObserver(VideoCallActivity videoCallActivity, SendCallMessageRequest sendCallMessageRequest) {
        this.activity = videoCallActivity;
        this.request = sendCallMessageRequest;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        Exception e;
        VideoCallActivity videoCallActivity = this.activity;
        PeerConnection peerConnection = videoCallActivity.peerConnection;
        if (peerConnection != null) {
            // Skipped when the activity has no peer connection, but the message is still built and
            // sent. This call sits outside the try, so an exception here is not caught by the
            // handler below.
            peerConnection.setLocalDescription(new DateConverter(), sessionDescription);
        }
        try {
            OfferOrAnswer offerOrAnswer = new OfferOrAnswer();
            // canonicalForm gives the lowercase protocol string for the SDP type, such as
            // "answer", rather than the enum constant name.
            offerOrAnswer.setType(sessionDescription.type.canonicalForm());
            offerOrAnswer.setSdp(sessionDescription.description);
            SendCallMessageRequest sendCallMessageRequest = this.request;
            if (sendCallMessageRequest != null) {
                sendCallMessageRequest.setType("answer");
            }
            if (sendCallMessageRequest != null) {
                sendCallMessageRequest.setOfferOrAnswer(offerOrAnswer);
            }
            AxleApplication instance = AxleApplication.companion.getInstance();
            if (instance == null) {
                return;
            }
            SignalRService signalRService = instance.signalRService;
            if (signalRService != null) {
                // A null request that reaches this point throws NullPointerException, which the
                // catch below logs as "sendAnswer failed.". With no application instance or no
                // SignalRService, nothing is sent and nothing is logged.
                Objects.requireNonNull(sendCallMessageRequest);
                signalRService.sendCallMessage(sendCallMessageRequest);
                return;
            }
        } catch (Exception e2) {
            e = e2;
            ViewUtils.log(videoCallActivity.logTag, "sendAnswer failed. " + e);
        }
    }
}
