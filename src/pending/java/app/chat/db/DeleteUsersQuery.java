package app.chat.db;

import i2.y_2;

public final class DeleteUsersQuery extends y_2 {
    @Override
    public final String c() {
        // Deletes every row whose loginId equals the first argument or whose groupId equals the
        // second.
        return "DELETE FROM users WHERE loginId = ? OR groupId = ?";
    }

    protected DeleteUsersQuery() {
        super(null);
    }
}
