/*
 * Handles a local answer that was created successfully in a group video call. It sets the answer
 * as the peer connection's local description, then sends it over SignalR. The request given at
 * construction is filled in place with the logged-in user id, the type "answer", and the SDP type
 * and text. It is then passed to SignalRService.sendGroupCallMessage. Any exception while building
 * or sending is logged under the activity's tag, not thrown.
 */
package app.calls;

import com.ralvenia.models.GroupSendCallMessageRequest;
import com.ralvenia.models.OfferOrAnswer;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.utils.SignalRService;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import app.sdp.DateConverter;

import app.log.ViewUtils;

public final class GroupAnswerSdpObserver extends DateConverter {

    public final GroupVideoCallActivity activity;

    /**
     * Mutated in place on each success; the same object is what gets sent.
     */
    public final GroupSendCallMessageRequest request;

    public GroupAnswerSdpObserver(GroupVideoCallActivity groupVideoCallActivity, GroupSendCallMessageRequest groupSendCallMessageRequest) {
        this.activity = groupVideoCallActivity;
        this.request = groupSendCallMessageRequest;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        PeerConnection peerConnection = this.activity.peerConnection;
        if (peerConnection != null) {
            // A new DateConverter serves as the observer. Without a peer connection this step is
            // skipped, but the answer is still built and sent.
            peerConnection.setLocalDescription(new DateConverter(), sessionDescription);
        }
        GroupSendCallMessageRequest groupSendCallMessageRequest = this.request;
        try {
            // With a null request the setters are skipped. Once a SignalR service exists, the
            // checkNotNull below throws into the catch, so nothing is sent and only a log line
            // appears.
            if (groupSendCallMessageRequest != null) {
                AxleApplication companion = AxleApplication.Companion.getInstance();
                groupSendCallMessageRequest.setActionBy(String.valueOf(companion != null ? Integer.valueOf(companion.getInt("loginId")) : null));
            }
            OfferOrAnswer offerOrAnswer = new OfferOrAnswer();
            // canonicalForm gives the lowercase type name, for example "answer".
            offerOrAnswer.setType(sessionDescription.type.canonicalForm());
            offerOrAnswer.setSdp(sessionDescription.description);
            if (groupSendCallMessageRequest != null) {
                groupSendCallMessageRequest.setType("answer");
            }
            if (groupSendCallMessageRequest != null) {
                groupSendCallMessageRequest.setOfferOrAnswer(offerOrAnswer);
            }
            AxleApplication companion2 = AxleApplication.Companion.getInstance();
            // No application instance, or no service on it, means the message is dropped silently.
            SignalRService signalRService = companion2 != null ? companion2.signalRService : null;
            if (signalRService != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(groupSendCallMessageRequest);
                signalRService.sendGroupCallMessage(groupSendCallMessageRequest);
            }
        } catch (Exception e) {
            ViewUtils.log(this.activity.logTag, "sendAnswer failed. " + e);
        }
    }
}
