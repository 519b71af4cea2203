/*
 * Runs one Room query against ChatDao2's database and turns every result row into a ChatData,
 * returning them as an ArrayList in cursor order. The constructor takes the DAO, whose
 * roomDatabase and dateConverter are read during call, and a prepared RoomSQLiteQuery. call
 * resolves all 28 column indexes by name, walks the cursor once, and closes the cursor and
 * releases the query whether the read ends normally or throws.
 */
package app.chat.db;

import android.database.Cursor;

import com.ralvenia.models.ChatData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

/**
 * The raw Callable type makes call return Object, so callers receive an ArrayList of ChatData and
 * must cast it.
 */
public final class ChatDataQuery implements Callable {
    /**
     * This class never binds arguments, so any placeholders must be bound before call runs.
     */
    public final androidx.room.RoomSQLiteQuery query;
    public final ChatDao2 database;

    public ChatDataQuery(ChatDao2 chatDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.database = chatDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws ParseException {
        androidx.room.RoomSQLiteQuery query = this.query;
        // The false flag tells Room not to copy the cursor into memory, and the null means the
        // read has no cancellation signal.
        Cursor query2 = androidx.room.util.DBUtil.query(this.database.roomDatabase, query, false, null);
        try {
            // Indexes are looked up by name, so the SELECT may list columns in any order, but
            // getColumnIndexOrThrow throws if any of these 28 names is missing, before any row is
            // read.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "loginId");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "firstName");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "lastName");
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "image");
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "message");
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isGroupChat");
            int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "recipientId");
            int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "groupId");
            int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isMedia");
            int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "mediaName");
            int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "mediaType");
            int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "mediaPath");
            int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "localMediaPath");
            int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isRead");
            int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createDate");
            int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "uId");
            int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "serverReceiveDate");
            int columnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "profileColor");
            int columnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "status");
            int columnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isReceived");
            int columnIndex22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "forDelete");
            int columnIndex23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isUpload");
            int columnIndex24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "progress");
            int columnIndex25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isCall");
            int columnIndex26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "callData");
            int columnIndex27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "roomId");
            int columnIndex28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "isGroupChange");
            // The list is presized to the row count, and an empty result returns an empty list,
            // not null.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // id, loginId, recipientId and groupId are read as plain ints with no null check,
                // unlike the text columns.
                int i = query2.getInt(columnIndex);
                int i2 = query2.getInt(columnIndex2);
                String string4 = query2.isNull(columnIndex3) ? null : query2.getString(columnIndex3);
                String string5 = query2.isNull(columnIndex4) ? null : query2.getString(columnIndex4);
                String string6 = query2.isNull(columnIndex5) ? null : query2.getString(columnIndex5);
                String string7 = query2.isNull(columnIndex6) ? null : query2.getString(columnIndex6);
                // Non-null flag columns map 0 to false and any other integer to true, so a stored
                // 2 also reads as true.
                boolean z = query2.getInt(columnIndex7) != 0;
                int i3 = query2.getInt(columnIndex8);
                int i4 = query2.getInt(columnIndex9);
                boolean z2 = query2.getInt(columnIndex10) != 0;
                String string8 = query2.isNull(columnIndex11) ? null : query2.getString(columnIndex11);
                String string9 = query2.isNull(columnIndex12) ? null : query2.getString(columnIndex12);
                String string10 = query2.isNull(columnIndex13) ? null : query2.getString(columnIndex13);
                String string11 = query2.isNull(columnIndex14) ? null : query2.getString(columnIndex14);
                boolean z3 = query2.getInt(columnIndex15) != 0;
                // Dates are stored as text and parsed through the DAO's dateConverter, and a NULL
                // column passes null to toDate. That parse is the source of the declared
                // ParseException, which leaves call only after the finally block has run.
                Date date = this.database.dateConverter.toDate(query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16));
                String string12 = query2.isNull(columnIndex17) ? null : query2.getString(columnIndex17);
                Date date2 = this.database.dateConverter.toDate(query2.isNull(columnIndex18) ? null : query2.getString(columnIndex18));
                String string13 = query2.isNull(columnIndex19) ? null : query2.getString(columnIndex19);
                String string14 = query2.isNull(columnIndex20) ? null : query2.getString(columnIndex20);
                // Nullable flags go through Integer first so that SQL NULL stays null instead of
                // becoming false. For example, isReceived NULL gives null, 0 gives false and 1
                // gives true, and the same steps cover forDelete, isUpload, progress, isCall and
                // isGroupChange.
                Integer valueOf = query2.isNull(columnIndex21) ? null : Integer.valueOf(query2.getInt(columnIndex21));
                Boolean valueOf2 = valueOf == null ? null : valueOf.intValue() != 0;
                Integer valueOf3 = query2.isNull(columnIndex22) ? null : Integer.valueOf(query2.getInt(columnIndex22));
                Boolean valueOf4 = valueOf3 == null ? null : valueOf3.intValue() != 0;
                Integer valueOf5 = query2.isNull(columnIndex23) ? null : Integer.valueOf(query2.getInt(columnIndex23));
                Boolean valueOf6 = valueOf5 == null ? null : valueOf5.intValue() != 0;
                Integer valueOf7 = query2.isNull(columnIndex24) ? null : Integer.valueOf(query2.getInt(columnIndex24));
                Boolean valueOf8 = valueOf7 == null ? null : valueOf7.intValue() != 0;
                Integer valueOf9 = query2.isNull(columnIndex25) ? null : Integer.valueOf(query2.getInt(columnIndex25));
                Boolean valueOf10 = valueOf9 == null ? null : valueOf9.intValue() != 0;
                String string15 = query2.isNull(columnIndex26) ? null : query2.getString(columnIndex26);
                String string16 = query2.isNull(columnIndex27) ? null : query2.getString(columnIndex27);
                Integer valueOf11 = query2.isNull(columnIndex28) ? null : Integer.valueOf(query2.getInt(columnIndex28));
                // The arguments are positional and must follow the ChatData constructor's
                // parameter order. Swapping two neighbouring String values here would still
                // compile but would fill the wrong fields.
                arrayList.add(new ChatData(i, i2, string4, string5, string6, string7, z, i3, i4, z2, string8, string9, string10, string11, z3, date, string12, date2, string13, string14, valueOf2, valueOf4, valueOf6, valueOf8, valueOf10, string15, string16, valueOf11 == null ? null : Boolean.valueOf(valueOf11.intValue() != 0)));
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the query in finally means neither leaks when a
            // mapping step throws. After release the query belongs to Room again and must not be
            // reused.
            query2.close();
            query.release();
        }
    }
}
