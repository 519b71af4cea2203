/*
 * Handles a local offer that was created successfully in a group video call. It sets the offer as
 * the peer connection's local description and stores its type and SDP on the activity's
 * offerOrAnswer field. It then calls the activity's sendOffer with the request given at
 * construction. Any exception during these steps is logged under the activity's tag, not thrown.
 */
package app.calls;

import com.ralvenia.models.GroupSendCallMessageRequest;
import com.ralvenia.models.OfferOrAnswer;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import app.sdp.DateConverter;

import app.log.ViewUtils;

public final class GroupOfferSdpObserver extends DateConverter {

    public final GroupVideoCallActivity activity;

    public final GroupSendCallMessageRequest request;

    public GroupOfferSdpObserver(GroupVideoCallActivity groupVideoCallActivity, GroupSendCallMessageRequest groupSendCallMessageRequest) {
        this.activity = groupVideoCallActivity;
        this.request = groupSendCallMessageRequest;
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sessionDescription, "sessionDescription");
        PeerConnection peerConnection = this.activity.peerConnection;
        if (peerConnection != null) {
            // Skipped when the activity has no peer connection; the offer is still stored and
            // sent.
            peerConnection.setLocalDescription(new DateConverter(), sessionDescription);
        }
        try {
            ViewUtils.log(this.activity.logTag, "sendOffer created.");
            GroupVideoCallActivity groupVideoCallActivity = this.activity;
            OfferOrAnswer offerOrAnswer = new OfferOrAnswer();
            offerOrAnswer.setType(sessionDescription.type.canonicalForm());
            offerOrAnswer.setSdp(sessionDescription.description);
            // Assigned before sendOffer runs, so the activity already holds the new offer when the
            // request is sent.
            groupVideoCallActivity.offerOrAnswer = offerOrAnswer;
            this.activity.sendOffer(this.request);
        } catch (Exception e) {
            ViewUtils.log(this.activity.logTag, "sendOffer failed. " + e);
        }
    }
}
