package app.chat.db;

public final class DeleteAllMembersQuery extends androidx.room.SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        // Only one group's rows are removed; the single placeholder is the groupId.
        return "DELETE FROM member WHERE groupId = ?";
    }

    protected DeleteAllMembersQuery() {
        super(null);
    }

    // The DAO's statement on its database (the first commit's constructor passes none, which Room refuses).
    public DeleteAllMembersQuery(androidx.room.RoomDatabase database) {
        super(database);
    }
}
