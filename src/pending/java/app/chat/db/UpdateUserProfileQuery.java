package app.chat.db;

import i2.y_2;

public final class UpdateUserProfileQuery extends y_2 {
    @Override
    public final String c() {
        // The ten SET values bind first, in the listed order; the eleventh argument is the loginId
        // of the row to update.
        return "Update users SET firstName = ?, lastName =?, phoneNumber =?, email =?, image=?, profileColor=?,callData=?,isCall=?,roomId=?,initiatorId =? WHERE loginId =?";
    }

    protected UpdateUserProfileQuery() {
        super(null);
    }
}
