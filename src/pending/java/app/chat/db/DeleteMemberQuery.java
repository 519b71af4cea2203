package app.chat.db;

public final class DeleteMemberQuery extends i2.y_2 {
    @Override
    public final String c() {
        // Removes one member from one group; the placeholders are groupId then memberId.
        return "DELETE FROM member WHERE groupId = ? AND memberId = ?";
    }

    protected DeleteMemberQuery() {
        super(null);
    }
}
