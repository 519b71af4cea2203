package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateGroupMuteQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Rows whose isGroupChat is not 1 stay unchanged even when their groupId matches.
        return "UPDATE users SET isMute = ? WHERE (isGroupChat=1 AND groupId = ?)";
    }

    protected UpdateGroupMuteQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public UpdateGroupMuteQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
