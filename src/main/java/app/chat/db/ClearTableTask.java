/*
 * Runs the database's shared clear statement, which needs no parameters, inside one transaction.
 * If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls the
 * change back. The Callable returns Unit, so the count of affected rows is dropped.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

/**
 * Whether C() succeeds or throws, the finally block runs roomDatabase.endTransaction() and
 * clearStatement.release(stmt).
 */
public final class ClearTableTask implements Callable {
    public final ChatDatabase database;

    public ClearTableTask(ChatDatabase database) {
        this.database = database;
    }

    @Override
    public final Object call() {
        SupportSQLiteStatement stmt = database.clearStatement.acquire();

        database.roomDatabase.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            database.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.roomDatabase.endTransaction();
            database.clearStatement.release(stmt);
        }
    }
}
