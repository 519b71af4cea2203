package com.meetaxle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvenia.models.MessageModel;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import org.junit.Test;

import java.util.List;
import java.util.stream.Collectors;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 16: a chat opened from its row shows the synced history; text sent reaches the other user over
 * the hub, shows once and turns read when they read it; their reply and image show, and the image
 * opens in the viewer; reopened, the chat shows its texts as text rows.
 */
public class ChatTest extends ServerTestBase {

    @Test
    public void sentTextReachesThePeerAndTheReplyShows() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "ReceiveMessageNotify");
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(3000);
        // The hub took the acknowledgement of the synced messages: no error toast.
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
        RecyclerView list = dashboard.findViewById(R.id.rv_all_chat);
        int row = 0;
        while (!AxleHost.allText(AxleHost.row(list, row)).contains("Marcus")) row++;
        AxleHost.row(list, row).performClick();
        NewChatActivity chat = AxleHost.next(dashboard, NewChatActivity.class);
        AxleHost.settle(1500);
        // The history that the sign-in's sync stored shows.
        assertTrue(chat.messages.stream().anyMatch(m -> "Yes, I'll be there at 8.".equals(m.getMessage())));
        DashboardBinding views = (DashboardBinding) chat.binding;
        views.searchEditText.setText("See you at 8");
        views.contentLayout.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("See you at 8"));
        // One bubble, sent, and one stored message.
        List<MessageModel> sent = chat.messages.stream().filter(m -> "See you at 8".equals(m.getMessage())).collect(Collectors.toList());
        assertEquals(1, sent.size());
        assertEquals("sent", sent.get(0).getStatus());
        assertEquals(1, AxleHost.allText(AxleHost.laidOut(views.listView)).split("See you at 8", -1).length - 1);
        assertEquals("1", ChatHost.stored("SELECT count(*) FROM chat WHERE message = 'See you at 8'"));

        // Marcus reads the chat: the bubble and the stored message turn read.
        marcus.hub.invoke(String.class, "ReadChat", "{\"loginId\":2,\"recipientId\":1,\"groupId\":0,\"isGroupChat\":false,\"status\":true}").blockingGet();
        AxleHost.settle(2000);
        assertEquals("read", sent.get(0).getStatus());
        assertEquals("1", ChatHost.stored("SELECT isRead FROM chat WHERE message = 'See you at 8'"));

        marcus.hub.invoke(String.class, "SendMessage", "{\"loginId\":2,\"recipientId\":1,\"message\":\"On my way\",\"uId\":\"peer-1\"}").blockingGet();
        AxleHost.settle(2000);
        assertTrue(chat.messages.stream().anyMatch(m -> "On my way".equals(m.getMessage())));

        // His image shows, and a tap on it opens the viewer.
        marcus.hub.invoke(String.class, "SendMessage", "{\"loginId\":2,\"recipientId\":1,\"message\":\"\",\"isMedia\":true,\"mediaName\":\"xray.png\",\"mediaType\":\"image/png\",\"mediaPath\":\""
                + AxleHost.server.baseUrl() + "File/xray.png\",\"uId\":\"peer-2\"}").blockingGet();
        AxleHost.settle(2000);
        RecyclerView bubbles = AxleHost.laidOut(views.listView);
        AxleHost.row(bubbles, bubbles.getAdapter().getItemCount() - 1).performClick();
        MediaLoadingActivity viewer = AxleHost.next(chat, MediaLoadingActivity.class);
        AxleHost.settle(1000);
        assertTrue(AxleHost.allText(viewer.getWindow().getDecorView()).contains("Marcus Lee"));

        // Reopened, the chat shows the texts from the local database as text rows, not emoji rows.
        chat.finish();
        NewChatActivity reopened = ChatHost.tapRow(dashboard, list, "Marcus", NewChatActivity.class);
        AxleHost.settle(1500);
        assertTrue(reopened.messages.stream().anyMatch(m -> "See you at 8".equals(m.getMessage()) && m.getMessageType() == 1));
        assertTrue(reopened.messages.stream().anyMatch(m -> "On my way".equals(m.getMessage()) && m.getMessageType() == 2));
    }
}
