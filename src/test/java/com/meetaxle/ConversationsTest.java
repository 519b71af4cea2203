package com.meetaxle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;

import org.junit.Test;

import app.chat2.ChatRowPopUp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 15: the chat tab lists the direct and group chats the server holds for the user; favourite and delete reach the server. */
public class ConversationsTest extends ServerTestBase {

    @Test
    public void chatTabListsTheServersChats() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(3000);
        // Marcus and Priya (direct) and the Front Desk group; Tom has no messages.
        RecyclerView list = dashboard.findViewById(R.id.rv_all_chat);
        assertEquals(3, list.getAdapter().getItemCount());

        // The newest chat, Priya's, made a favourite and then deleted from its row's menu.
        choose(dashboard, list, R.id.view_favorite);
        assertTrue(priya().get("isFavorite").getAsBoolean());
        choose(dashboard, list, R.id.view_delete);
        assertTrue(priya().get("isDelete").getAsBoolean());
    }

    static void choose(MainDashboardActivity dashboard, RecyclerView list, int option) throws Exception {
        AxleHost.row(list, 0).performLongClick();
        AxleHost.settle(1000);
        dashboard.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ChatRowPopUp).findFirst().get()
                .requireView().findViewById(option).performClick();
        AxleHost.settle(2000);
    }

    private static JsonObject priya() throws Exception {
        for (JsonElement row : AxleHost.api("Chat/GetAllUsersLists", "{}").getAsJsonObject().getAsJsonArray("userList"))
            if (row.getAsJsonObject().get("loginId").getAsInt() == 3) return row.getAsJsonObject();
        throw new AssertionError("no chat with Priya");
    }
}
