/*
 * Drives the app's call screens end to end against the server, with a second hub connection
 * playing the other user (login id 2). call() signs Olivia in, opens a chat and taps a call icon;
 * room() reads the room id from the ring that reached the peer; answer() then makes the peer join
 * and complete the WebRTC offer, answer and candidate exchange. The marcus field is shared state:
 * call() or the test itself sets it, and room(), answer() and assertEnded() read it, so they only
 * work after it is set. Each step waits with AxleHost.settle so that hub traffic and main-looper
 * work can land before the asserts.
 */
package com.meetaxle;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A voice or video call started from a chat rings the other user over the hub, connects when they answer and ends;
 * a voice call nobody answers ends when it has rung out; a group video call rings the members and ends when the caller confirms; a call from them opens the
 * incoming call screen; the chat keeps each call's record, shown again when it is reopened.
 */
public class CallsTest extends ServerTestBase {

    /**
     * The peer of the current test; a fresh one is connected per call, and got() searches only the
     * notifications it subscribed to.
     */
    private ChatHost.Peer marcus;

    /** Opens a chat from the chat list and taps its call icon; returns the call screen it opens. */
    private <T extends Activity> T call(String chatName, boolean video, Class<T> screen) throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        // Connected only after chatTab() has the app's own hub up; notifications not named here
        // are never kept in received.
        marcus = new ChatHost.Peer(2, "CreateOrJoinRoomNotify", "CallNotAnswerNotify", "LeaveRoomNotify", "CallMessageNotify",
                "CallMuteStatusNotify", "CameraStatusNotify", "GroupCreateOrJoinRoomNotify", "GroupCallMessageNotify");
        NewChatActivity chat = ChatHost.tapRow(dashboard, dashboard.findViewById(R.id.rv_all_chat), chatName, NewChatActivity.class);
        AxleHost.settle(1000);
        // The binding is cast from the chat's field; a video call taps iconSecond, a voice call
        // iconFirst.
        DashboardBinding views = (DashboardBinding) chat.binding;
        (video ? views.iconSecond : views.iconFirst).performClick();
        // next() throws an AssertionError unless the chat started exactly this screen class.
        T call = AxleHost.next(chat, screen);
        AxleHost.settle(2000);
        return call;
    }

    /**
     * Marcus joins the room he was rung for and tells the caller his media is ready; the caller's
     * offer reaches him, and the WebRTC stand-in's answer and candidate go back over the hub.
     */
    private void answer(String room) throws Exception {
        // Left without its closing brace so that each invoke can append fields and "}"; with room
        // "r1" the next line sends {"initiatorId":"1","recipientId":"2","roomId":"r1","type":"got
        // user media"}.
        String call = "{\"initiatorId\":\"1\",\"recipientId\":\"2\",\"roomId\":\"" + room + "\"";
        marcus.hub.invoke(String.class, "CreateOrJoinRoom", call + "}").blockingGet();
        marcus.hub.invoke(String.class, "CallMessage", call + ",\"type\":\"got user media\"}").blockingGet();
        AxleHost.settle(2000);
        // Payloads are stored as the name, a space, then the JSON, so the offer is the first
        // CallMessageNotify whose text contains "offer".
        String offer = marcus.received.stream().filter(m -> m.startsWith("CallMessageNotify") && m.contains("\"offer\"")).findFirst()
                .orElseThrow(() -> new AssertionError("no offer: " + marcus.received));
        List<IceCandidate> candidates = new ArrayList<>();
        SessionDescription[] created = new SessionDescription[1];
        // Built with no ICE servers; the observer proxy only records candidates and returns null
        // for every other callback.
        PeerConnection peer = PeerConnectionFactory.builder().createPeerConnectionFactory().createPeerConnection(new PeerConnection.RTCConfiguration(new ArrayList<>()),
                (PeerConnection.Observer) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{PeerConnection.Observer.class}, (p, m, a) -> {
                    if (m.getName().equals("onIceCandidate")) candidates.add((IceCandidate) a[0]);
                    return null;
                }));
        // The created description goes into a one-element array because a lambda cannot assign a
        // local variable.
        SdpObserver sdp = (SdpObserver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{SdpObserver.class}, (p, m, a) -> {
            if (m.getName().equals("onCreateSuccess")) created[0] = (SessionDescription) a[0];
            return null;
        });
        JsonObject message = JsonParser.parseString(offer.substring("CallMessageNotify ".length())).getAsJsonObject();
        // The remote offer must be set before createAnswer, or there is nothing to answer.
        peer.setRemoteDescription(sdp, new SessionDescription(SessionDescription.Type.OFFER, message.getAsJsonObject("offerOrAnswer").get("sdp").getAsString()));
        peer.createAnswer(sdp, new MediaConstraints());
        // Reads created[0] right after createAnswer, so this relies on onCreateSuccess having run
        // by then; otherwise it is null.
        peer.setLocalDescription(sdp, created[0]);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "answer");
        answer.addProperty("sdp", created[0].description);
        marcus.hub.invoke(String.class, "CallMessage", call + ",\"type\":\"answer\",\"offerOrAnswer\":" + answer + "}").blockingGet();
        // Throws if no candidate was gathered by this point; only the first candidate is sent.
        IceCandidate candidate = candidates.get(0);
        JsonObject details = new JsonObject();
        // The caller expects id, label and candidate, carrying sdpMid, sdpMLineIndex and the
        // candidate line.
        details.addProperty("id", candidate.sdpMid);
        details.addProperty("label", candidate.sdpMLineIndex);
        details.addProperty("candidate", candidate.sdp);
        marcus.hub.invoke(String.class, "SendCandidate", call + ",\"candidateDetails\":" + details + "}").blockingGet();
        AxleHost.settle(2000);
    }

    /**
     * Throws with everything the peer received when no CreateOrJoinRoomNotify arrived, i.e. the
     * call never rang him.
     */
    private String room() {
        String rung = marcus.received.stream().filter(m -> m.startsWith("CreateOrJoinRoomNotify")).findFirst()
                .orElseThrow(() -> new AssertionError("not rung: " + marcus.received));
        return JsonParser.parseString(rung.substring("CreateOrJoinRoomNotify ".length())).getAsJsonObject().get("roomId").getAsString();
    }

    /** Closes the open chat and opens it again from the chat list; returns the texts its rows show. */
    private String reopen(String chatName) throws Exception {
        // The last opened chat, held in a static, is finished first so that the tap builds a fresh
        // screen that reads the stored history.
        NewChatActivity.instance.finish();
        // ChatHost.screen is the dashboard controller that dashboard() built.
        NewChatActivity chat = ChatHost.tapRow(ChatHost.screen.get(), ChatHost.screen.get().findViewById(R.id.rv_all_chat), chatName, NewChatActivity.class);
        AxleHost.settle(1500);
        return AxleHost.allText(AxleHost.laidOut(((DashboardBinding) chat.binding).listView));
    }

    /**
     * Either notification counts, because a call that was never answered and one that connected
     * end through different hub methods.
     */
    private void assertEnded(Activity call) throws Exception {
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("CallNotAnswerNotify") || marcus.got("LeaveRoomNotify"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void incomingCallShowsUntilTheCallerHangsUp() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        marcus = new ChatHost.Peer(2);
        // Here the peer is the caller (2 rings 1); the invoke's return value is JSON carrying the
        // new roomId.
        String room = marcus.hub.invoke(String.class, "CreateOrJoinRoom", "{\"initiatorId\":2,\"recipientId\":1,\"isVideoCall\":false,\"uId\":\"call-1\"}").blockingGet();
        String call = "{\"initiatorId\":\"2\",\"recipientId\":\"1\",\"roomId\":\"" + JsonParser.parseString(room).getAsJsonObject().get("roomId").getAsString() + "\"";
        AxleHost.settle(1500);
        marcus.hub.invoke(String.class, "CallMessage", call + ",\"type\":\"offer\",\"firstName\":\"Marcus\",\"lastName\":\"Lee\",\"isVideoCall\":false}").blockingGet();
        AxleHost.settle(1500);
        // The ring is read from the application's started activities, not from the dashboard's.
        Intent ring = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), ring.getComponent().getClassName());
        IncomingCallActivity incoming = Robolectric.buildActivity(IncomingCallActivity.class, ring).setup().get();

        // The caller gives up: the incoming screen must close without any user action.
        marcus.hub.invoke(String.class, "CallNotAnswer", call + "}").blockingGet();
        AxleHost.settle(1500);
        assertTrue(incoming.isFinishing());
        // The chat with him records the missed call.
        NewChatActivity chat = ChatHost.tapRow(dashboard, dashboard.findViewById(R.id.rv_all_chat), "Marcus", NewChatActivity.class);
        AxleHost.settle(1500);
        String rows = AxleHost.allText(AxleHost.laidOut(((DashboardBinding) chat.binding).listView));
        assertTrue(rows, rows.contains("Missed call"));
    }

    @Test
    public void voiceCallConnectsMutesAndEnds() throws Exception {
        VoiceCallActivity call = call("Marcus", false, VoiceCallActivity.class);
        answer(room());
        // Only CONNECTED once answer() has delivered both the answer and a candidate.
        assertEquals(PeerConnection.IceConnectionState.CONNECTED, call.peerConnection.iceConnectionState());
        // The click must reach the peer as CallMuteStatusNotify, asserted after the settle.
        call.binding.purchaseSelectedOrSecondToothImage.performClick();
        AxleHost.settle(1500);
        assertTrue(marcus.received.toString(), marcus.got("CallMuteStatusNotify"));
        call.binding.recyclerViewOrProcedureStatus.performClick();
        assertEnded(call);
        // Reopened, the chat shows the call with its length, and its texts.
        String rows = reopen("Marcus");
        // (?s) lets .* run across the joined row texts' newlines; \bCall \d needs a digit right
        // after "Call ".
        assertTrue(rows, rows.matches("(?s).*\\bCall \\d.*") && rows.contains("Can you cover Houston tomorrow?"));
    }

    @Test
    public void unansweredVoiceCallEndsWhenItHasRungOut() throws Exception {
        VoiceCallActivity call = call("Marcus", false, VoiceCallActivity.class);
        // Marcus doesn't answer: the screen's clock runs on past the room's ring time (60 s on the stand-in).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        assertFalse(call.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("Call not answered", ShadowToast.getTextOfLatestToast());
        assertEnded(call);
        assertTrue(marcus.received.toString(), marcus.got("CallNotAnswerNotify") && marcus.got("Call not answered"));
        // Integer.valueOf(1).equals(...) stays false instead of throwing when a message's call
        // status is null.
        assertTrue(NewChatActivity.instance.messages.stream().anyMatch(m -> m.getCallData() != null && Integer.valueOf(1).equals(m.getCallData().getCallStatus())));
        assertTrue(reopen("Marcus").contains("Call not answered"));
    }

    @Test
    public void videoCallConnectsTurnsCameraAndMuteAndEnds() throws Exception {
        // Registers a front camera at id 0 so that the video screen finds one to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        VideoCallActivity call = call("Marcus", true, VideoCallActivity.class);
        answer(room());
        assertEquals(PeerConnection.IceConnectionState.CONNECTED, call.peerConnection.iceConnectionState());
        assertTrue(call.binding.ivVideo.isEnabled());
        call.binding.ivVideo.performClick();
        call.binding.ivMic.performClick();
        AxleHost.settle(1500);
        assertTrue(marcus.received.toString(), marcus.got("CameraStatusNotify") && marcus.got("CallMuteStatusNotify"));
        call.binding.ivEndCall.performClick();
        assertEnded(call);
    }

    @Test
    public void unansweredVideoCallIsRecordedNotAnswered() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        VideoCallActivity call = call("Marcus", true, VideoCallActivity.class);
        // Hung up before anyone joined, so the call must be recorded with status 1 rather than
        // with a length.
        call.binding.ivEndCall.performClick();
        assertEnded(call);
        assertTrue(NewChatActivity.instance.messages.stream().anyMatch(m -> m.getCallData() != null && Integer.valueOf(1).equals(m.getCallData().getCallStatus())));
    }

    @Test
    public void groupVideoCallRingsTheMembersAndEndsOnYes() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        GroupVideoCallActivity call = call("Front Desk", true, GroupVideoCallActivity.class);
        // A group call rings as GroupCreateOrJoinRoomNotify, not as the one-to-one notify.
        String rung = marcus.received.stream().filter(m -> m.startsWith("GroupCreateOrJoinRoomNotify")).findFirst()
                .orElseThrow(() -> new AssertionError("not rung: " + marcus.received));
        // Marcus joins and says his media is ready; the caller's offer reaches him.
        JsonObject room = JsonParser.parseString(rung.substring("GroupCreateOrJoinRoomNotify ".length())).getAsJsonObject();
        // The ring's own payload is sent back to join, then reused with type and actionBy added
        // for the media-ready message.
        marcus.hub.invoke(String.class, "GroupCreateOrJoinRoom", room.toString()).blockingGet();
        room.addProperty("type", "got user media");
        room.addProperty("actionBy", "2");
        marcus.hub.invoke(String.class, "GroupCallMessage", room.toString()).blockingGet();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.received.stream().anyMatch(m -> m.startsWith("GroupCallMessageNotify") && m.contains("\"offer\"")));
        // End call, Yes: the screen closes, and going away it closes the connection.
        PeerConnection peer = call.peerConnection;
        // The peer connection is captured before the click because the screen releases it on
        // destroy.
        call.findViewById(R.id.iv_end_call).performClick();
        // The latest alert dialog is the end-call confirmation; its positive button is Yes.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        AxleHost.settle(300);
        assertTrue(call.isFinishing());
        // Robolectric's finish() only marks the activity finishing, so onDestroy is driven by hand
        // to run the screen's teardown.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(call);
        assertEquals(PeerConnection.IceConnectionState.CLOSED, peer.iceConnectionState());
    }
}
