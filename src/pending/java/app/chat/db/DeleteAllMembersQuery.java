package app.chat.db;

public final class DeleteAllMembersQuery extends i2.y_2 {
    @Override
    public final String c() {
        // Only one group's rows are removed; the single placeholder is the groupId.
        return "DELETE FROM member WHERE groupId = ?";
    }

    protected DeleteAllMembersQuery() {
        super(null);
    }
}
