package app.chat.db;

import android.database.Cursor;

import com.ralvenia.models.UserAndChatData;

import java.util.concurrent.Callable;

/**
 * Returns the first row of query as a UserAndChatData. Later rows are never read.
 */
public final class QueryFirstUserAndChat implements Callable {
    public final ChatDatabase dao;
    public final i2.u_2 query;

    public QueryFirstUserAndChat(ChatDatabase chatDatabase, i2.u_2 query) {
        this.dao = chatDatabase;
        this.query = query;
    }

    @Override
    public final Object call() {
        i2.q_2 roomDatabase = this.dao.database;
        i2.u_2 roomQuery = this.query;
        Cursor cursor = androidx.activity.n_2.D(roomDatabase, roomQuery);
        try {
            // The indices are resolved before moveToFirst(), so they are computed even when the
            // result is empty.
            int idIndex = vc.b_2.s(cursor, "id");
            int loginIdIndex = vc.b_2.s(cursor, "loginId");
            int firstNameIndex = vc.b_2.s(cursor, "firstName");
            int lastNameIndex = vc.b_2.s(cursor, "lastName");
            int phoneNumberIndex = vc.b_2.s(cursor, "phoneNumber");
            int emailIndex = vc.b_2.s(cursor, "email");
            int imageIndex = vc.b_2.s(cursor, "image");
            int isFavoriteIndex = vc.b_2.s(cursor, "isFavorite");
            int isDeleteIndex = vc.b_2.s(cursor, "isDelete");
            int messageIndex = vc.b_2.s(cursor, "message");
            int unReadMessageCountIndex = vc.b_2.s(cursor, "unReadMessageCount");
            int createDateIndex = vc.b_2.s(cursor, "createDate");
            int createDateStringIndex = vc.b_2.s(cursor, "createDateString");
            int isGroupChatIndex = vc.b_2.s(cursor, "isGroupChat");
            int groupIdIndex = vc.b_2.s(cursor, "groupId");
            int profileColorIndex = vc.b_2.s(cursor, "profileColor");
            int statusIndex = vc.b_2.s(cursor, "status");
            int groupNameIndex = vc.b_2.s(cursor, "groupName");
            int createByIndex = vc.b_2.s(cursor, "createBy");
            int isMuteIndex = vc.b_2.s(cursor, "isMute");
            int isCallIndex = vc.b_2.s(cursor, "isCall");
            int callDataIndex = vc.b_2.s(cursor, "callData");
            int roomIdIndex = vc.b_2.s(cursor, "roomId");
            int initiatorIdIndex = vc.b_2.s(cursor, "initiatorId");
            // only the first row is mapped; no row gives null
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The int columns here are read without isNull. Only the String, isCall and
            // initiatorId columns keep NULL as null.
            int id = cursor.getInt(idIndex);
            int loginId = cursor.getInt(loginIdIndex);
            String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
            String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
            String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
            String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
            String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
            // Any non-zero value is true for the four boolean flags.
            boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
            boolean isDelete = cursor.getInt(isDeleteIndex) != 0;
            String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
            int unReadMessageCount = cursor.getInt(unReadMessageCountIndex);
            String createDate = cursor.isNull(createDateIndex) ? null : cursor.getString(createDateIndex);
            String createDateString = cursor.isNull(createDateStringIndex) ? null : cursor.getString(createDateStringIndex);
            boolean isGroupChat = cursor.getInt(isGroupChatIndex) != 0;
            int groupId = cursor.getInt(groupIdIndex);
            String profileColor = cursor.isNull(profileColorIndex) ? null : cursor.getString(profileColorIndex);
            String status = cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex);
            String groupName = cursor.isNull(groupNameIndex) ? null : cursor.getString(groupNameIndex);
            int createBy = cursor.getInt(createByIndex);
            boolean isMute = cursor.getInt(isMuteIndex) != 0;
            // isCall has three states: NULL gives null, 0 gives false, and anything else gives
            // true.
            Integer isCallValue = cursor.isNull(isCallIndex) ? null : Integer.valueOf(cursor.getInt(isCallIndex));
            Boolean isCall;
            if (isCallValue == null) {
                isCall = null;
            } else {
                isCall = Boolean.valueOf(isCallValue.intValue() != 0);
            }
            String callData = cursor.isNull(callDataIndex) ? null : cursor.getString(callDataIndex);
            String roomId = cursor.isNull(roomIdIndex) ? null : cursor.getString(roomIdIndex);
            // initiatorId stays null unless the column holds a value.
            Integer initiatorId = null;
            if (!cursor.isNull(initiatorIdIndex)) {
                initiatorId = Integer.valueOf(cursor.getInt(initiatorIdIndex));
            }
            return new UserAndChatData(id, loginId, firstName, lastName, phoneNumber, email, image, isFavorite, isDelete, message, unReadMessageCount, createDate, createDateString, isGroupChat, groupId, profileColor, status, groupName, createBy, isMute, isCall, callData, roomId, initiatorId);
        } finally {
            // close() and F() run on every exit, including the early null return for an empty
            // result.
            cursor.close();
            roomQuery.F();
        }
    }
}
