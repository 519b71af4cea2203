/*
 * Runs a Room query against ChatDatabase's roomDatabase and maps each row to a UserAndChatData,
 * returning an ArrayList in cursor order. call looks up 24 columns by name and reads every row
 * once. The cursor is closed and the query returned to Room in finally, whether mapping succeeds
 * or throws. Unlike ChatDataQuery it parses no dates, so call declares no checked exception.
 */
package app.chat.db;

import android.database.Cursor;

import com.ralvenia.models.UserAndChatData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class UserAndChatDataQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Only its roomDatabase field is read here.
     */
    public final ChatDatabase chatDao;

    public UserAndChatDataQuery(ChatDatabase chatDatabase, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.chatDao = chatDatabase;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        androidx.room.RoomSQLiteQuery query = this.query;
        // There is no in-memory copy of the cursor and no cancellation signal.
        Cursor query2 = androidx.room.util.DBUtil.query(this.chatDao.roomDatabase, query, false, null);
        try {
            // Indexes are looked up by name, so column order in the SELECT is free, but any
            // missing name throws before rows are read. An empty result gives an empty list.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "loginId");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "firstName");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "lastName");
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "phoneNumber");
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "email");
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "image");
            // isFavorite, isDelete, isGroupChat and isMute are non-null flags, where 0 reads as
            // false and any other value as true.
            int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isFavorite");
            int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isDelete");
            int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "message");
            int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "unReadMessageCount");
            // createDate is passed through as raw text next to createDateString, and neither is
            // converted to a Date here.
            int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createDate");
            int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createDateString");
            int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isGroupChat");
            int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "groupId");
            int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "profileColor");
            int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "status");
            int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "groupName");
            int columnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createBy");
            int columnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isMute");
            // isCall and initiatorId are the only nullable non-text fields, so a NULL column gives
            // a null Boolean or Integer rather than false or 0. For example, isCall NULL maps to
            // null while 0 maps to false.
            int columnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isCall");
            int columnIndex22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "callData");
            int columnIndex23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "roomId");
            int columnIndex24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "initiatorId");
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // The 24 arguments are positional and must match the UserAndChatData constructor's
                // order. Ints such as unReadMessageCount, groupId and createBy are read with
                // getInt and no null check. Neighbouring Strings could be swapped without a
                // compile error.
                arrayList.add(new UserAndChatData(query2.getInt(columnIndex), query2.getInt(columnIndex2), query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3), query2.isNull(columnIndex4) ? null : query2.getString(columnIndex4), query2.isNull(columnIndex5) ? null : query2.getString(columnIndex5), query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6), query2.isNull(columnIndex7) ? null : query2.getString(columnIndex7), query2.getInt(columnIndex8) != 0, query2.getInt(columnIndex9) != 0, query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10), query2.getInt(columnIndex11), query2.isNull(columnIndex12) ? null : query2.getString(columnIndex12), query2.isNull(columnIndex13) ? null : query2.getString(columnIndex13), query2.getInt(columnIndex14) != 0, query2.getInt(columnIndex15), query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16), query2.isNull(columnIndex17) ? null : query2.getString(columnIndex17), query2.isNull(columnIndex18) ? null : query2.getString(columnIndex18), query2.getInt(columnIndex19), query2.getInt(columnIndex20) != 0, query2.isNull(columnIndex21) ? null : Boolean.valueOf(query2.getInt(columnIndex21) != 0), query2.isNull(columnIndex22) ? null : query2.getString(columnIndex22), query2.isNull(columnIndex23) ? null : query2.getString(columnIndex23), query2.isNull(columnIndex24) ? null : Integer.valueOf(query2.getInt(columnIndex24))));
            }
            return arrayList;
        } finally {
            // Closing and releasing in finally keep a failing row from leaking the cursor, and the
            // query must not be reused afterwards.
            query2.close();
            query.release();
        }
    }
}
