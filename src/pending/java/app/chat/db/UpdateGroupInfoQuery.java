package app.chat.db;

import i2.y_2;

public final class UpdateGroupInfoQuery extends y_2 {
    @Override
    public final String c() {
        // Every row sharing the groupId gets the same name, mute flag, date string and message.
        return "Update users SET groupName = ?,isMute =?,createDateString=?,message=? WHERE groupId =?";
    }

    protected UpdateGroupInfoQuery() {
        super(null);
    }
}
