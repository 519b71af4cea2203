package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateGroupInfoQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Every row sharing the groupId gets the same name, mute flag, date string and message.
        return "Update users SET groupName = ?,isMute =?,createDateString=?,message=? WHERE groupId =?";
    }

    protected UpdateGroupInfoQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public UpdateGroupInfoQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
