package com.meetaxle;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import app.bottomsheet3.AttachmentTypeSheet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralvenia.models.MessageModel;
import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import app.databinding.DashboardBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A chat opened from its row shows the synced history; text sent reaches the other user over
 * the hub, shows once and turns read when they read it; their reply and image show, and the image
 * opens in the viewer; reopened, the chat shows its texts as text rows. Texts that say "error" go
 * and come without a failure toast. A photo picked in a chat just opened, before its message field
 * was touched, is sent once Back has closed the picker.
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

    @Test
    public void textsSayingErrorAreSentAndReceivedWithoutAFailureToast() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "ReceiveMessageNotify");
        NewChatActivity chat = ChatHost.tapRow(dashboard, dashboard.findViewById(R.id.rv_all_chat), "Marcus", NewChatActivity.class);
        AxleHost.settle(1500);
        DashboardBinding views = (DashboardBinding) chat.binding;
        views.searchEditText.setText("No error on the X-ray");
        views.contentLayout.performClick();
        AxleHost.settle(2000);
        assertTrue(marcus.received.toString(), marcus.got("No error on the X-ray"));
        assertTrue(chat.messages.stream().anyMatch(m -> "No error on the X-ray".equals(m.getMessage()) && "sent".equals(m.getStatus())));
        assertEquals("1", ChatHost.stored("SELECT count(*) FROM chat WHERE message = 'No error on the X-ray'"));
        // His reply says "error" too; the hub's answer to its acknowledgement echoes that text.
        marcus.hub.invoke(String.class, "SendMessage", "{\"loginId\":2,\"recipientId\":1,\"message\":\"Good, no error in mine\",\"uId\":\"peer-err\"}").blockingGet();
        AxleHost.settle(2000);
        assertTrue(chat.messages.stream().anyMatch(m -> "Good, no error in mine".equals(m.getMessage())));
        // Neither answer took its failure branch, whose toast names the request.
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("SendMessage"));
        assertFalse(org.robolectric.shadows.ShadowToast.showedToast("ReceiveMessageSuccess"));
    }

    @Test
    public void photoPickedInAChatJustOpenedIsSent() throws Exception {
        MainDashboardActivity dashboard = ChatHost.chatTab();
        ChatHost.Peer marcus = new ChatHost.Peer(2, "ReceiveMessageNotify");
        Photos.path = new File(dashboard.getExternalCacheDir(), "smile.png").getPath();
        try (FileOutputStream out = new FileOutputStream(Photos.path)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Photos.class, MediaStore.AUTHORITY);
        NewChatActivity chat = ChatHost.tapRow(dashboard, dashboard.findViewById(R.id.rv_all_chat), "Marcus", NewChatActivity.class);
        AxleHost.settle(1500);
        // The attachment button first, the message field untouched: Photos opens the picker over the composer.
        chat.findViewById(R.id.iv_attachment).performClick();
        AxleHost.settle(500);
        chat.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AttachmentTypeSheet).findFirst().get()
                .requireView().findViewById(R.id.cl_select_image).performClick();
        AxleHost.settle(1000);
        assertTrue(chat.menuKeyboard.isShowing());
        GridView grid = AxleHost.laidOut(chat.menuKeyboard.getContentView().findViewById(R.id.gridview));
        grid.getChildAt(0).findViewById(R.id.gallery_item).performClick();
        AxleHost.settle(500);
        // Back closes the picker, not the chat: the pick's preview and Send show, and Send sends it.
        pressBack(chat);
        AxleHost.settle(1000);
        assertFalse(chat.isFinishing());
        assertFalse(chat.menuKeyboard.isShowing());
        assertEquals(View.VISIBLE, chat.findViewById(R.id.rv_selected_images).getVisibility());
        chat.findViewById(R.id.cl_send).performClick();
        AxleHost.settle(3000);
        // It reaches Marcus as the file that the server stored on upload (File/N-smile.png).
        assertTrue(marcus.received.toString(), marcus.got("-smile.png"));
    }

    /** Back as the device delivers it: each key event goes to the focused view's onKeyPreIme first, then through the window. */
    private static void pressBack(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            KeyEvent event = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
            if (!decor.dispatchKeyEventPreIme(event)) decor.dispatchKeyEvent(event);
        }
    }

    /** The device's media store, holding one photo. */
    public static class Photos extends ContentProvider {
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            row[Arrays.asList(columns).indexOf(MediaStore.MediaColumns.DATA)] = path;
            cursor.addRow(row);
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
