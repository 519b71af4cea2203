/*
 * Runs a Room query on ChatDao2's database and returns an ArrayList with one Date per row, parsed
 * from the first column's text by the static DateConverter.toDate. The cursor is closed and the
 * query released in finally, even if parsing throws.
 */
package app.chat.db;

import android.database.Cursor;

import converter.DateConverter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class DateListQuery implements Callable {

    public final androidx.room.RoomSQLiteQuery query;
    public final ChatDao2 database;

    public DateListQuery(ChatDao2 chatDao2, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.database = chatDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws ParseException {
        androidx.room.RoomSQLiteQuery query = this.query;
        Cursor query2 = androidx.room.util.DBUtil.query(this.database.roomDatabase, query, false, null);
        try {
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // Column 0 is read by position, so the query must select the date text first. A
                // NULL value is passed on to toDate as null.
                String string = query2.isNull(0) ? null : query2.getString(0);
                arrayList.add(DateConverter.toDate(string));
            }
            return arrayList;
        } finally {
            query2.close();
            query.release();
        }
    }
}
