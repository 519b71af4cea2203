/*
 * Runs a Room query on ChatDao2's database and returns an ArrayList holding the first column of
 * each row as a String, in cursor order. The cursor is closed and the query released in finally,
 * even if reading fails.
 */
package app.chat.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NullableStringListQuery implements Callable {
    public final androidx.room.RoomSQLiteQuery query;
    public final ChatDao2 database;

    public NullableStringListQuery(ChatDao2 chatDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.database = chatDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        androidx.room.RoomSQLiteQuery query = this.query;
        Cursor query2 = androidx.room.util.DBUtil.query(this.database.roomDatabase, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // SQL NULL becomes a null element, so the list can contain nulls.
                arrayList.add(query2.isNull(0) ? null : query2.getString(0));
            }
            return arrayList;
        } finally {
            query2.close();
            query.release();
        }
    }
}
