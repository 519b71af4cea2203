package app.chat.db;

import android.database.Cursor;

import converter.DateConverter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Returns the first column of each row as a Date, with one entry per row.
 */
public final class DateListQuery implements Callable {

    public final i2.u_2 query;
    public final ChatDao2 database;

    public DateListQuery(ChatDao2 chatDao2, i2.u_2 roomSQLiteQuery) {
        this.database = chatDao2;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() throws ParseException {
        i2.u_2 query = this.query;
        Cursor query2 = androidx.activity.n_2.D(this.database.roomDatabase, query);
        try {
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                // NULL is handed to the converter as null rather than skipped, so the list keeps
                // its row count.
                String string = query2.isNull(0) ? null : query2.getString(0);
                arrayList.add(DateConverter.toDate(string));
            }
            return arrayList;
        } finally {
            // The cursor closes even when a date fails to parse.
            query2.close();
            query.F();
        }
    }
}
