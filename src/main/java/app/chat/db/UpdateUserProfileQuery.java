package app.chat.db;

import androidx.room.SharedSQLiteStatement;

public final class UpdateUserProfileQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // The ten SET values bind first, in the listed order; the eleventh argument is the loginId
        // of the row to update.
        return "Update users SET firstName = ?, lastName =?, phoneNumber =?, email =?, image=?, profileColor=?,callData=?,isCall=?,roomId=?,initiatorId =? WHERE loginId =?";
    }

    protected UpdateUserProfileQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public UpdateUserProfileQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
