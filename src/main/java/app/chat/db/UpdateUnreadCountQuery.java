package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateUnreadCountQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Arguments two and four must carry the same 0/1 flag: 0 matches by loginId, 1 by groupId.
        return "UPDATE users SET unReadMessageCount = ? WHERE (? = 0 AND loginId = ?) OR (? = 1 AND groupId = ?)";
    }

    protected UpdateUnreadCountQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public UpdateUnreadCountQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
