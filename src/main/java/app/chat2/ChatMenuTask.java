/*
 * Runs one of three actions against a chat activity, chosen by kind: refresh the adapter from the
 * activity's message list and scroll to the bottom, show the media picker popup, or toggle that
 * popup. The toggle action leads into the show action: when the popup is hidden it collapses the
 * grid and posts a new kind 1 task to the main looper 200 ms later, so the popup opens after the
 * collapse has started.
 */
package app.chat2;

import android.os.Handler;
import android.os.Looper;
import android.widget.GridView;
import android.widget.PopupWindow;

import app.chat.gallery.MediaPickerPopup;
import app.databinding.DashboardBinding;
import app.log.ViewUtils;
import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

public final class ChatMenuTask implements Runnable {
    public final int kind;
    public final NewChatActivity activity;

    public ChatMenuTask(int p, NewChatActivity newChatActivity) {
        kind = p;
        activity = newChatActivity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The adapter receives the activity's whole message list, then the view scrolls so
                // the newest message is visible.
                activity.getChatAdapter().updateMessages(activity.messages);
                activity.scrollToBottom();
                break;
            }
            case 1: {
                MediaPickerPopup menuKeyboard = activity.menuKeyboard;
                menuKeyboard.show();
                break;
            }
            default: {
                // Toggle the menu popup: dismiss it if shown, otherwise collapse the grid and show it shortly after
                PopupWindow window = activity.menuKeyboard;
                if (window.isShowing()) {
                    AxleApplication application = AxleApplication.Companion.getInstance();
                    if (application != null) {
                        // A saved boolean flag under "dismissPop" records the dismissal before the
                        // popup closes; the flag is skipped when no application instance exists,
                        // but the popup is still dismissed.
                        application.saveBoolean("dismissPop", Boolean.TRUE);
                    }
                    MediaPickerPopup menuKeyboard = activity.menuKeyboard;
                    menuKeyboard.dismiss();
                } else {
                    DashboardBinding binding = (DashboardBinding) activity.binding;
                    if (binding != null) {
                        GridView gridView = binding.gridView;
                        if (gridView != null) {
                            ViewUtils.collapse(gridView);
                        }
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new ChatMenuTask(1, activity), 200L);
                }
                break;
            }
        }
    }
}
