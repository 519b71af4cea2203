package com.meetaxle;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 18: a voice or video call started from a chat rings the other user over the hub and ends; a call from them opens the incoming call screen. */
public class CallsTest extends ServerTestBase {

    private ChatHost.Peer marcus;

    /** Opens the chat with Marcus and taps its call icon; returns the call screen it opens. */
    private <T extends Activity> T call(boolean video, Class<T> screen) throws Exception {
        ChatHost.dashboard();
        marcus = new ChatHost.Peer(2, "CreateOrJoinRoomNotify", "CallNotAnswerNotify", "LeaveRoomNotify");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewChatActivity.class)
                .putExtra("recipientId", 2).putExtra("userName", "Marcus Lee").putExtra("isGroupChat", false);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        AxleHost.settle(1000);
        DashboardBinding views = (DashboardBinding) chat.binding;
        (video ? views.iconSecond : views.iconFirst).performClick();
        T call = AxleHost.next(chat, screen);
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("CreateOrJoinRoomNotify"));
        return call;
    }

    private void assertEnded(Activity call) throws Exception {
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("CallNotAnswerNotify") || marcus.got("LeaveRoomNotify"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void incomingCallShowsUntilTheCallerHangsUp() throws Exception {
        ChatHost.dashboard();
        marcus = new ChatHost.Peer(2);
        String room = marcus.hub.invoke(String.class, "CreateOrJoinRoom", "{\"initiatorId\":2,\"recipientId\":1,\"isVideoCall\":false,\"uId\":\"call-1\"}").blockingGet();
        String call = "{\"initiatorId\":\"2\",\"recipientId\":\"1\",\"roomId\":\"" + com.google.gson.JsonParser.parseString(room).getAsJsonObject().get("roomId").getAsString() + "\"";
        AxleHost.settle(1500);
        marcus.hub.invoke(String.class, "CallMessage", call + ",\"type\":\"offer\",\"firstName\":\"Marcus\",\"lastName\":\"Lee\",\"isVideoCall\":false}").blockingGet();
        AxleHost.settle(1500);
        Intent ring = shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        assertEquals(IncomingCallActivity.class.getName(), ring.getComponent().getClassName());
        IncomingCallActivity incoming = Robolectric.buildActivity(IncomingCallActivity.class, ring).setup().get();

        marcus.hub.invoke(String.class, "CallNotAnswer", call + "}").blockingGet();
        AxleHost.settle(1500);
        assertTrue(incoming.isFinishing());
    }

    @Test
    public void voiceCallRingsAndEnds() throws Exception {
        VoiceCallActivity call = call(false, VoiceCallActivity.class);
        call.binding.recyclerViewOrProcedureStatus.performClick();
        assertEnded(call);
    }

    @Test
    public void videoCallRingsAndEnds() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        VideoCallActivity call = call(true, VideoCallActivity.class);
        call.binding.ivEndCall.performClick();
        assertEnded(call);
    }
}
