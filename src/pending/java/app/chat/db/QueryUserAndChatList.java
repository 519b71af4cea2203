package app.chat.db;

import android.database.Cursor;

import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of query to a UserAndChatData in cursor order and returns them as a list.
 */
public final class QueryUserAndChatList implements Callable {
    public final ChatDatabase dao;
    public final i2.u_2 query;

    public QueryUserAndChatList(ChatDatabase chatDatabase, i2.u_2 query) {
        this.dao = chatDatabase;
        this.query = query;
    }

    @Override
    public final Object call() {
        i2.q_2 roomDatabase = this.dao.database;
        i2.u_2 roomQuery = this.query;
        Cursor cursor = androidx.activity.n_2.D(roomDatabase, roomQuery);
        try {
            // Each index comes from s(cursor, name) once and is reused for every row.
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
            // The list is presized with getCount(). No rows gives an empty list, not null.
            ArrayList list = new ArrayList(cursor.getCount());
            // map every row to a UserAndChatData
            while (cursor.moveToNext()) {
                // id, loginId, unReadMessageCount, groupId and createBy are read without isNull,
                // unlike the String columns, which turn NULL into null.
                int id = cursor.getInt(idIndex);
                int loginId = cursor.getInt(loginIdIndex);
                String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
                String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
                String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
                String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                // Any non-zero value counts as true for isFavorite, isDelete, isGroupChat and
                // isMute.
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
                // isCall stays null for a NULL column, so callers can tell unset from false.
                Integer isCallValue = cursor.isNull(isCallIndex) ? null : Integer.valueOf(cursor.getInt(isCallIndex));
                Boolean isCall;
                if (isCallValue == null) {
                    isCall = null;
                } else {
                    isCall = Boolean.valueOf(isCallValue.intValue() != 0);
                }
                String callData = cursor.isNull(callDataIndex) ? null : cursor.getString(callDataIndex);
                String roomId = cursor.isNull(roomIdIndex) ? null : cursor.getString(roomIdIndex);
                // initiatorId is an Integer so that NULL survives as null.
                Integer initiatorId = cursor.isNull(initiatorIdIndex) ? null : Integer.valueOf(cursor.getInt(initiatorIdIndex));
                list.add(new UserAndChatData(id, loginId, firstName, lastName, phoneNumber, email, image, isFavorite, isDelete, message, unReadMessageCount, createDate, createDateString, isGroupChat, groupId, profileColor, status, groupName, createBy, isMute, isCall, callData, roomId, initiatorId));
            }
            return list;
        } finally {
            // close() and F() run on every exit, whether the list was returned or mapping threw.
            // Each call() therefore ends with F() on the same query.
            cursor.close();
            roomQuery.F();
        }
    }
}
