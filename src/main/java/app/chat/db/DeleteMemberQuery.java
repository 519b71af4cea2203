package app.chat.db;

public final class DeleteMemberQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Removes one member from one group; the placeholders are groupId then memberId.
        return "DELETE FROM member WHERE groupId = ? AND memberId = ?";
    }

    protected DeleteMemberQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public DeleteMemberQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
