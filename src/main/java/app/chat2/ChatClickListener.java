/*
 * Routes clicks on chat screen views to the owning activity, with one listener class serving
 * several views; the kind fixed at construction decides whether a click sends the message or
 * toggles the composer.
 */
package app.chat2;

import android.view.View;

import app.composer.ChatComposer;
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity;

public final class ChatClickListener implements View.OnClickListener {
    public final int kind;
    public final NewChatActivity activity;

    public ChatClickListener(int value, NewChatActivity newChatActivity) {
        kind = value;
        activity = newChatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.sendMessage();
                break;
            // Any kind other than 0 toggles the composer, and does nothing while the activity has
            // no composer yet.
            default:
                ChatComposer composer = activity.composer;
                if (composer != null) {
                    composer.toggle();
                }
                break;
        }
    }
}
