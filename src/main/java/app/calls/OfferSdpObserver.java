/*
 * Caller-side counterpart of AnswerSdpObserver. When WebRTC creates the local offer, it is set as
 * the local description and packed into an OfferOrAnswer with the SDP type and text. It is then
 * stored in the request with type "offer" and sent through SignalRService when both the
 * application instance and the service exist.
 */
package app.calls;

import com.ralvenia.models.OfferOrAnswer;
import com.ralvenia.models.SendCallMessageRequest;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

import app.log.ViewUtils;
import app.sdp.DateConverter;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class OfferSdpObserver extends DateConverter {
    public final VideoCallActivity activity;
    public final SendCallMessageRequest request;

    public OfferSdpObserver(VideoCallActivity videoCallActivity, SendCallMessageRequest sendCallMessageRequest) {
        this.activity = videoCallActivity;
        this.request = sendCallMessageRequest;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        Exception e;
        SendCallMessageRequest sendCallMessageRequest = this.request;
        VideoCallActivity videoCallActivity = this.activity;
        PeerConnection peerConnection = videoCallActivity.peerConnection;
        if (peerConnection != null) {
            // Applied before the message is built and outside the try block, so the offer is sent
            // whether or not a peer connection exists.
            peerConnection.setLocalDescription(new DateConverter(), sessionDescription);
        }
        try {
            ViewUtils.log(videoCallActivity.logTag, "sendOffer created.");
            OfferOrAnswer offerOrAnswer = new OfferOrAnswer();
            offerOrAnswer.setType(sessionDescription.type.canonicalForm());
            offerOrAnswer.setSdp(sessionDescription.description);
            // The request is used without a null check. A null request throws
            // NullPointerException, which the catch records as "sendOffer failed.".
            sendCallMessageRequest.setType("offer");
            sendCallMessageRequest.setOfferOrAnswer(offerOrAnswer);
            AxleApplication instance = AxleApplication.companion.getInstance();
            // A missing application instance or SignalRService skips the send with no log line.
            if (instance != null) {
                SignalRService signalRService = instance.signalRService;
                if (signalRService != null) {
                    signalRService.sendCallMessage(sendCallMessageRequest);
                }
            }
        } catch (Exception e2) {
            e = e2;
            ViewUtils.log(videoCallActivity.logTag, "sendOffer failed. " + e);
        }
    }
}
