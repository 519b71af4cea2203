package app.chat.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Stands in for the generated DAO implementation whose statements ClearAll, SetFlagTrue,
 * UpdateCallState, UpdateStatusFlag and QueryFirstString read (the first commit names it
 * AppDatabaseImpl and lacks it): the database and its shared statements on the `chat` table.
 */
public final class AppDatabaseImpl {
    public final RoomDatabase database;
    public final SharedSQLiteStatement clearAllPool;
    public final SharedSQLiteStatement setFlagPool;
    public final SharedSQLiteStatement updateCallPool;
    public final SharedSQLiteStatement updateStatusPool;

    public AppDatabaseImpl(RoomDatabase database) {
        this.database = database;
        this.clearAllPool = statement(database, "DELETE FROM chat");
        this.setFlagPool = statement(database, "UPDATE chat SET isRead = ?");
        this.updateCallPool = statement(database, "UPDATE chat SET isRead = ? WHERE (isGroupChat = 0 AND (loginId = ? OR recipientId = ?)) OR (? = 1 AND groupId = ?)");
        this.updateStatusPool = statement(database, "UPDATE chat SET isUpload = ? WHERE uId = ?");
    }

    private static SharedSQLiteStatement statement(RoomDatabase database, final String sql) {
        return new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return sql;
            }
        };
    }
}
