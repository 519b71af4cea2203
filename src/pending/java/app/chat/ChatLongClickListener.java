package app.chat;

import android.view.View;

import com.ralvenia.models.UserAndChatData;

/**
 * Long-press handler for a chat row. It forwards the row's chat to the adapter's listener.
 */
public final class ChatLongClickListener implements View.OnLongClickListener {

    public final UserAndChatData chatData;

    public final ChatAdapter adapter;

    public ChatLongClickListener(ChatAdapter adapter, UserAndChatData chatData) {
        this.adapter = adapter;
        this.chatData = chatData;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatAdapter adapter = this.adapter;
        qg.j_2.f("this$0", adapter);
        UserAndChatData chatData = this.chatData;
        qg.j_2.f("$dataModel", chatData);
        adapter.listener.onChatLongClick(chatData);
        // Returning true marks the long press as handled, so no normal click follows it.
        return true;
    }
}
