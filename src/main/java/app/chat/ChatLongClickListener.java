/*
 * Forwards a long press on a chat row to the owning adapter's ChatListener, together with the chat
 * captured when the row was bound.
 */
package app.chat;

import android.view.View;

import com.ralvenia.models.UserAndChatData;

public final class ChatLongClickListener implements View.OnLongClickListener {

    public final UserAndChatData chatData;

    public final ChatAdapter adapter;

    public ChatLongClickListener(ChatAdapter adapter, UserAndChatData chatData) {
        this.adapter = adapter;
        this.chatData = chatData;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Adapter and chat are null-checked again before use, and the call throws if either is
        // null.
        ChatAdapter adapter = this.adapter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        UserAndChatData chatData = this.chatData;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatData, "$dataModel");
        adapter.listener.onChatLongClick(chatData);
        // Returning true consumes the long press, so the view does not go on to fire its click
        // listener.
        return true;
    }
}
