/*
 * Opens the dashboard against the test server and reads its views directly. The first test checks
 * the tab titles and their order, the starting fragment and the drawer header. It then opens the
 * chat tab and builds a second dashboard to read the unread badge. The second test archives a
 * patient chat through the API, switches the chat tab to patient chats, opens the archived tab and
 * reads the list.
 */
package com.meetaxle;

import android.view.Menu;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;

import app.chat4.ChatTypeBottomSheet;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.schedule.ScheduleFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The dashboard after PIN entry: its tabs, the drawer's profile header and archived chats, the chat tab's unread badge. */
public class DashboardTest extends ServerTestBase {

    @Test
    public void showsTabsProfileHeaderAndUnreadBadge() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottomNavigation);
        Menu menu = tabs.getMenu();
        // The five titles are joined with spaces so one assertion checks them all and their order;
        // swapping Chat and Patients, for example, would fail it.
        assertEquals("Schedule Analytics Chat Patients Reviews", menu.getItem(0).getTitle() + " " + menu.getItem(1).getTitle() + " "
                + menu.getItem(2).getTitle() + " " + menu.getItem(3).getTitle() + " " + menu.getItem(4).getTitle());
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment) instanceof ScheduleFragment);

        // The drawer's header.
        assertEquals("Olivia Grant", ((TextView) dashboard.findViewById(R.id.profileName)).getText().toString());
        assertEquals("olivia@brightsmiles.test", ((TextView) dashboard.findViewById(R.id.profileEmail)).getText().toString());
        // "OG" is built from the first letters of the two parts of the profile name checked above.
        assertEquals("OG", ((TextView) dashboard.findViewById(R.id.profileInitials)).getText().toString());

        // Olivia has unread chats: the chat tab stores them, and the dashboard shown next carries the badge on that tab.
        tabs.setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(3000);
        // The first dashboard is finished and a fresh one set up, so the badge can come only from
        // what the chat tab stored, not from that activity's views.
        dashboard.finish();
        BottomNavigationView next = Robolectric.buildActivity(MainDashboardActivity.class).setup().get().findViewById(R.id.bottomNavigation);
        AxleHost.settle(1000);
        // The navigation view's first child holds the items; TAB_CHAT indexes the chat item, and
        // the item's third child is expected to carry the "Unread" description.
        ViewGroup chatItem = (ViewGroup) ((ViewGroup) next.getChildAt(0)).getChildAt(MainDashboardActivity.TAB_CHAT);
        assertEquals("Unread", chatItem.getChildAt(2).getContentDescription());
    }

    @Test
    public void drawerShowsArchivedPatientChats() throws Exception {
        MainDashboardActivity dashboard = ChatHost.dashboard();
        // Patient 1001 of practice 1 is archived before the chat tab loads, so the list fetches
        // the archived state.
        AxleHost.api("Message/UpdateArchStatus", "{\"practiceId\":\"1\",\"patNum\":\"1001\"}");
        ((BottomNavigationView) dashboard.findViewById(R.id.bottomNavigation)).setSelectedItemId(MainDashboardActivity.TAB_CHAT);
        AxleHost.settle(2000);
        // The chat tab's heading and chat type bar (its own, not the like-named views of the list inside it).
        ui.conversation.ConversationFragment chats = (ui.conversation.ConversationFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.flFragment);
        chats.binding.labelText.performClick();
        AxleHost.settle(500);
        // The chat type sheet is searched among the conversation fragment's child fragments, not
        // the activity's.
        for (androidx.fragment.app.Fragment f : chats.getChildFragmentManager().getFragments())
            if (f instanceof ChatTypeBottomSheet) f.requireView().findViewById(R.id.rb_patient).performClick();
        AxleHost.settle(2000);
        // The heading switching to the patient label confirms that the sheet's choice took effect.
        assertEquals(dashboard.getString(R.string.str_patient), chats.binding.labelText.getText().toString());
        chats.binding.containerLayout.performClick();
        dashboard.findViewById(R.id.archivedTab).performClick();
        AxleHost.settle(2000);
        String shown = AxleHost.allText(AxleHost.laidOut(chats.requireView().findViewById(R.id.rv_all_chat)));
        // Emma Wilson must appear and Liam must not; the message prints the shown text on failure.
        assertTrue(shown, shown.contains("Emma Wilson") && !shown.contains("Liam"));
    }
}
