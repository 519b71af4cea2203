/*
 * Runs the given query, reads the first column of the first row as a string and returns
 * DateConverter.toDate of it, or null when the result has no rows; the cursor is closed and the
 * query released once call finishes or throws.
 */
package app.chat.db;

import android.database.Cursor;

import converter.DateConverter;

import java.text.ParseException;
import java.util.concurrent.Callable;

public final class QueryFirstString implements Callable {
    public final AppDatabaseImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public QueryFirstString(AppDatabaseImpl appDatabaseImpl, androidx.room.RoomSQLiteQuery query) {
        this.dao = appDatabaseImpl;
        this.query = query;
    }

    @Override
    public final Object call() throws ParseException {
        String value;
        AppDatabaseImpl appDatabaseImpl = this.dao;
        androidx.room.RoomDatabase roomDatabase = appDatabaseImpl.database;
        androidx.room.RoomSQLiteQuery roomQuery = this.query;
        Cursor cursor = androidx.room.util.DBUtil.query(roomDatabase, roomQuery, false, null);
        try {
            // Stays null when moveToFirst fails on an empty result, so toDate is never called
            // then.
            Object date = null;
            // converts the first column of the first row, if there is one
            if (cursor.moveToFirst()) {
                // A SQL NULL in that column reaches DateConverter.toDate as a null string, and
                // what comes back for it is decided there.
                if (cursor.isNull(0)) {
                    value = null;
                } else {
                    value = cursor.getString(0);
                }
                date = DateConverter.toDate(value);
            }
            return date;
        } finally {
            cursor.close();
            // Release follows close, so the query is handed back only after its cursor is done.
            roomQuery.release();
        }
    }
}
