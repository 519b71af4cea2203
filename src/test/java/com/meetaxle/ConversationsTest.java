package com.meetaxle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;

import org.junit.Test;

import app.chat2.ChatRowPopUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The chat tab lists the direct and group chats the server holds for the user; favourite and
 * delete reach the server and the local database, and a live message shows in its row.
 */
public class ConversationsTest extends ServerTestBase {

    @Test
    public void chatTabListsTheServersChats() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(3000);
        // Marcus and Priya (direct) and the Front Desk group; Tom has no messages; no favourites yet.
        RecyclerView list = dashboard.findViewById(R.id.rv_all_chat);
        RecyclerView favourites = dashboard.findViewById(R.id.rv_favorite_contacts);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(0, favourites.getAdapter().getItemCount());

        // The newest chat, Priya's, made a favourite from its row's menu, then removed from the favourites.
        assertTrue(choose(dashboard, list, R.id.view_favorite).contains("Favorite"));
        assertTrue(priya().get("isFavorite").getAsBoolean());
        assertEquals("1", ChatHost.stored("SELECT isFavorite FROM users WHERE loginId = 3"));
        assertEquals(1, favourites.getAdapter().getItemCount());
        assertTrue(choose(dashboard, list, R.id.view_favorite).contains("Remove Favorite"));
        assertFalse(priya().get("isFavorite").getAsBoolean());
        assertEquals("0", ChatHost.stored("SELECT isFavorite FROM users WHERE loginId = 3"));
        assertEquals(0, favourites.getAdapter().getItemCount());

        // Deleted from its row's menu, it leaves the list.
        choose(dashboard, list, R.id.view_delete);
        assertTrue(priya().get("isDelete").getAsBoolean());
        assertEquals("1", ChatHost.stored("SELECT isDelete FROM users WHERE loginId = 3"));
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(AxleHost.allText(AxleHost.laidOut(list)).contains("Priya"));

        // Marcus writes: his row shows the message.
        ChatHost.Peer marcus = new ChatHost.Peer(2);
        marcus.hub.invoke(String.class, "SendMessage", "{\"loginId\":2,\"recipientId\":1,\"message\":\"Running ten minutes late\",\"uId\":\"peer-row\"}").blockingGet();
        AxleHost.settle(2000);
        assertEquals("Running ten minutes late", ChatHost.stored("SELECT message FROM users WHERE loginId = 2"));
        assertTrue(AxleHost.allText(AxleHost.laidOut(list)).contains("Running ten minutes late"));
    }

    /** Long-presses the first row and taps the option of its menu, which lies within the window; returns the menu's texts. */
    static String choose(MainDashboardActivity dashboard, RecyclerView list, int option) throws Exception {
        AxleHost.row(list, 0).performLongClick();
        AxleHost.settle(1000);
        android.view.View menu = dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatRowPopUp).findFirst().get().requireView();
        String texts = AxleHost.allText(menu);
        int[] at = new int[2];
        menu.findViewById(option).getLocationInWindow(at);
        assertTrue("the option lies within the window", at[1] + menu.findViewById(option).getHeight() <= menu.getRootView().getHeight());
        menu.findViewById(option).performClick();
        AxleHost.settle(2000);
        return texts;
    }

    private static JsonObject priya() throws Exception {
        for (JsonElement row : AxleHost.api("Chat/GetAllUsersLists", "{}").getAsJsonObject().getAsJsonArray("userList"))
            if (row.getAsJsonObject().get("loginId").getAsInt() == 3) return row.getAsJsonObject();
        throw new AssertionError("no chat with Priya");
    }
}
