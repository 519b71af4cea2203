package app.chat.db;

import i2.y_2;

public final class UpdateGroupMuteQuery extends y_2 {
    @Override
    public final String c() {
        // Rows whose isGroupChat is not 1 stay unchanged even when their groupId matches.
        return "UPDATE users SET isMute = ? WHERE (isGroupChat=1 AND groupId = ?)";
    }

    protected UpdateGroupMuteQuery() {
        super(null);
    }
}
