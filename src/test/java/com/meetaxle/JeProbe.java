package com.meetaxle;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.ralvenia.models.UserAndChatData;
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity;
import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.databinding.DashboardBinding;

@RunWith(RobolectricTestRunner.class)
public class JeProbe {
    @Before
    public void setUp() throws Exception {
        AxleHost.start();
    }

    @After
    public void tearDown() throws Exception {
        AxleHost.stop();
    }

    @Test
    public void video() throws Exception {
        ChatHost.dashboard();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "CreateOrJoinRoomNotify", "CallNotAnswerNotify", "LeaveRoomNotify");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewChatActivity.class)
                .putExtra("recipientId", 2).putExtra("userName", "Marcus Lee").putExtra("isGroupChat", false);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        AxleHost.settle(1000);
        ((DashboardBinding) chat.binding).iconSecond.performClick();
        VideoCallActivity call = AxleHost.next(chat, VideoCallActivity.class);
        AxleHost.settle(2000);
        System.out.println("PROBE video " + marcus.received);
    }

    @Test
    public void incoming() throws Exception {
        ChatHost.dashboard();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), IncomingCallActivity.class)
                .putExtra("name", "Marcus Lee").putExtra("image", "").putExtra("profileColor", "#F5A623");
        IncomingCallActivity in = Robolectric.buildActivity(IncomingCallActivity.class, intent).setup().get();
        AxleHost.settle(1000);
        System.out.println("PROBE incoming ok");
    }

    @Test
    public void addMembers() throws Exception {
        ChatHost.dashboard();
        ArrayList<UserAndChatData> users = new ArrayList<>();
        users.add(new Gson().fromJson("{\"loginId\":3,\"firstName\":\"Priya\",\"lastName\":\"Shah\"}", UserAndChatData.class));
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddMembersActivity.class)
                .putExtra("members", users).putExtra("groupId", 1);
        AddMembersActivity add = Robolectric.buildActivity(AddMembersActivity.class, intent).setup().get();
        AxleHost.settle(1000);
        add.findViewById(R.id.action_add).performClick();
        SearchUserActivity search = AxleHost.next(add, SearchUserActivity.class);
        AxleHost.settle(1000);
        System.out.println("PROBE addMembers ok");
    }
}
