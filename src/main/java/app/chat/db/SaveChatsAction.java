/*
 * Writes each UserAndChatData in the list into the chat store through ChatDatabase, in list order.
 * Group chats go to upsertGroupChat and user chats go to upsertUserChat. The continuation argument
 * is ignored and Unit is returned, and an empty list writes nothing.
 */
package app.chat.db;

import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;
import java.util.Iterator;

public final class SaveChatsAction implements kotlin.jvm.functions.Function1 {
    public final ChatDatabase chatDao;
    public final ArrayList<UserAndChatData> items;

    public SaveChatsAction(ChatDatabase chatDao, ArrayList items) {
        this.chatDao = chatDao;
        this.items = items;
    }

    @Override
    public final Object invoke(Object continuation) {
        ChatDatabase chatDatabase = this.chatDao;
        ArrayList arrayList = this.items;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            UserAndChatData userAndChatData = (UserAndChatData) it.next();
            // Group chats pass only the group name, creation date text, group id, last message and
            // mute flag. The person fields used in the other branch are not written for them.
            if (userAndChatData.isGroupChat()) {
                chatDatabase.upsertGroupChat(userAndChatData.getGroupName(), userAndChatData.getCreateDateString(), userAndChatData.getGroupId(), userAndChatData.getMessage(), userAndChatData.isMute());
            } else {
                String firstName = userAndChatData.getFirstName();
                String lastName = userAndChatData.getLastName();
                String phoneNumber = userAndChatData.getPhoneNumber();
                String email = userAndChatData.getEmail();
                String image = userAndChatData.getImage();
                String profileColor = userAndChatData.getProfileColor();
                int loginId = userAndChatData.getLoginId();
                Boolean isCall = userAndChatData.isCall();
                // A null isCall is sent as false, because upsertUserChat takes a primitive boolean
                // there.
                chatDatabase.upsertUserChat(firstName, lastName, phoneNumber, email, image, profileColor, loginId, isCall != null ? isCall.booleanValue() : false, userAndChatData.getCallData(), userAndChatData.getRoomId(), userAndChatData.getInitiatorId());
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
