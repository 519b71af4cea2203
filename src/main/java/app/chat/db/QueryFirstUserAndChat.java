/*
 * Runs the given query on a ChatDatabase and maps only the first result row into a single
 * UserAndChatData, or returns null when there are no rows. Column indexes are resolved by name
 * before the row check, so a result lacking a column throws even when it has no rows. Nullable
 * text columns become null on SQL NULL, integer flags become booleans, and isCall and initiatorId
 * keep NULL apart from 0. The cursor is closed and the query released in a finally block, whether
 * mapping succeeds, throws or returns early.
 */
package app.chat.db;

import android.database.Cursor;

import com.ralvenia.models.UserAndChatData;

import java.util.concurrent.Callable;

public final class QueryFirstUserAndChat implements Callable {
    public final ChatDatabase dao;
    public final androidx.room.RoomSQLiteQuery query;

    public QueryFirstUserAndChat(ChatDatabase chatDatabase, androidx.room.RoomSQLiteQuery query) {
        this.dao = chatDatabase;
        this.query = query;
    }

    @Override
    public final Object call() {
        androidx.room.RoomDatabase roomDatabase = this.dao.database;
        androidx.room.RoomSQLiteQuery roomQuery = this.query;
        // Opened without copying the cursor and without a cancellation signal.
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // getColumnIndexOrThrow throws when a name is absent, so all 24 of these columns must
            // be in the result; extra columns are simply ignored.
            int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int loginIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "loginId");
            int firstNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            int lastNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
            int phoneNumberIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "phoneNumber");
            int emailIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "email");
            int imageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int isFavoriteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int isDeleteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isDelete");
            int messageIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int unReadMessageCountIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unReadMessageCount");
            int createDateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int createDateStringIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createDateString");
            int isGroupChatIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isGroupChat");
            int groupIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int profileColorIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "profileColor");
            int statusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int groupNameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
            int createByIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "createBy");
            int isMuteIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isMute");
            int isCallIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isCall");
            int callDataIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "callData");
            int roomIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
            int initiatorIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "initiatorId");
            // only the first row is mapped; no row gives null
            if (!cursor.moveToFirst()) {
                return null;
            }
            // id, loginId, unReadMessageCount, groupId and createBy are read with getInt and no
            // isNull check.
            int id = cursor.getInt(idIndex);
            int loginId = cursor.getInt(loginIdIndex);
            String firstName = cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex);
            String lastName = cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex);
            String phoneNumber = cursor.isNull(phoneNumberIndex) ? null : cursor.getString(phoneNumberIndex);
            String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
            String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
            // Flag columns map 0 to false and any other value to true, so a stored 2 reads as
            // true.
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
            // isCall is a three-state Boolean: NULL gives null, 0 gives FALSE and 1 gives TRUE.
            Integer isCallValue = cursor.isNull(isCallIndex) ? null : Integer.valueOf(cursor.getInt(isCallIndex));
            Boolean isCall;
            if (isCallValue == null) {
                isCall = null;
            } else {
                isCall = Boolean.valueOf(isCallValue.intValue() != 0);
            }
            String callData = cursor.isNull(callDataIndex) ? null : cursor.getString(callDataIndex);
            String roomId = cursor.isNull(roomIdIndex) ? null : cursor.getString(roomIdIndex);
            // initiatorId defaults to null and is filled only for a non-NULL column, so a stored 0
            // becomes Integer 0, not null.
            Integer initiatorId = null;
            if (!cursor.isNull(initiatorIdIndex)) {
                initiatorId = Integer.valueOf(cursor.getInt(initiatorIdIndex));
            }
            // Arguments follow the order of the column reads above; swapping two of the same type,
            // such as firstName and lastName, would compile and silently mix up the fields.
            return new UserAndChatData(id, loginId, firstName, lastName, phoneNumber, email, image, isFavorite, isDelete, message, unReadMessageCount, createDate, createDateString, isGroupChat, groupId, profileColor, status, groupName, createBy, isMute, isCall, callData, roomId, initiatorId);
        } finally {
            cursor.close();
            // Both close and release also run on the early null return for an empty result.
            roomQuery.release();
        }
    }
}
