package com.meetaxle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Job 15: the chat tab lists the direct and group chats the server holds for the user. */
public class ConversationsTest extends ServerTestBase {

    @Test
    public void chatTabListsTheServersChats() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(3000);
        // Marcus and Priya (direct) and the Front Desk group; Tom has no messages.
        assertEquals(3, ((RecyclerView) dashboard.findViewById(R.id.rv_all_chat)).getAdapter().getItemCount());
    }
}
