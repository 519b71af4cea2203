package com.meetaxle;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertTrue;

/** Job 16: the synced history shows, text sent in a chat reaches the other user over the hub, and their reply shows. */
public class ChatTest extends ServerTestBase {

    @Test
    public void sentTextReachesThePeerAndTheReplyShows() throws Exception {
        ChatHost.dashboard();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "ReceiveMessageNotify");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), NewChatActivity.class)
                .putExtra("recipientId", 2).putExtra("userName", "Marcus Lee").putExtra("isGroupChat", false);
        NewChatActivity chat = Robolectric.buildActivity(NewChatActivity.class, intent).setup().get();
        AxleHost.settle(1500);
        // The history that the sign-in's sync stored shows.
        assertTrue(chat.messages.stream().anyMatch(m -> "Yes, I'll be there at 8.".equals(m.getMessage())));
        DashboardBinding views = (DashboardBinding) chat.binding;
        views.searchEditText.setText("See you at 8");
        views.contentLayout.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("See you at 8"));

        marcus.hub.invoke(String.class, "SendMessage", "{\"loginId\":2,\"recipientId\":1,\"message\":\"On my way\",\"uId\":\"peer-1\"}").blockingGet();
        AxleHost.settle(2000);
        assertTrue(chat.messages.stream().anyMatch(m -> "On my way".equals(m.getMessage())));
    }
}
