package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

/**
 * Whether C() succeeds or throws, the finally block runs roomDatabase.k() and
 * clearStatement.d(stmt).
 */
public final class ClearTableTask implements Callable {
    public final ChatDatabase database;

    public ClearTableTask(ChatDatabase database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        f_2 stmt = database.clearStatement.a();

        // p() is reached only when C() returns without throwing.
        database.roomDatabase.c();
        try {
            stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.clearStatement.d(stmt);
        }
    }
}
