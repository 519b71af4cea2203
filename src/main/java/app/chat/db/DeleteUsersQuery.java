package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class DeleteUsersQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Deletes every row whose loginId equals the first argument or whose groupId equals the
        // second.
        return "DELETE FROM users WHERE loginId = ? OR groupId = ?";
    }

    protected DeleteUsersQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public DeleteUsersQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
