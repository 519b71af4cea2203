package com.meetaxle;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.VoiceCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertTrue;

/** Job 18: a voice call started from a chat rings the other user over the hub and ends. */
@RunWith(RobolectricTestRunner.class)
public class CallsTest {

    @Before
    public void setUp() throws Exception {
        AxleHost.start();
    }

    @After
    public void tearDown() throws Exception {
        AxleHost.stop();
    }

    @Test
    public void voiceCallRingsAndEnds() throws Exception {
        ChatHost.dashboard();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "CreateOrJoinRoomNotify", "CallMessageNotify", "CallNotAnswerNotify", "LeaveRoomNotify");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewChatActivity.class)
                .putExtra("recipientId", 2).putExtra("userName", "Marcus Lee").putExtra("isGroupChat", false);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        AxleHost.settle(1000);
        ((DashboardBinding) chat.binding).iconFirst.performClick();
        VoiceCallActivity call = AxleHost.next(chat, VoiceCallActivity.class);
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("CreateOrJoinRoomNotify"));
        call.binding.recyclerViewOrProcedureStatus.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("CallNotAnswerNotify") || marcus.got("LeaveRoomNotify"));
        assertTrue(call.isFinishing());
    }
}
