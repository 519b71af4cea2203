package app.chat.db;

import com.ralvenia.models.UserAndChatData;

import i2.g_2;
import i2.q_2;
import m2.f_2;

/**
 * Binds one UserAndChatData to the 24 placeholders of the statement below; each slot number must
 * match the position of its column in that list.
 */
public final class UserInsertAdapter extends g_2 {
    public UserInsertAdapter(q_2 roomDatabase) {
        super(roomDatabase, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) writes NULL instead of an id of 0; OR REPLACE overwrites an existing row
        // that collides on a unique key rather than failing.
        return "INSERT OR REPLACE INTO `users` (`id`,`loginId`,`firstName`,`lastName`,`phoneNumber`,`email`,`image`,`isFavorite`,`isDelete`,`message`,`unReadMessageCount`,`createDate`,`createDateString`,`isGroupChat`,`groupId`,`profileColor`,`status`,`groupName`,`createBy`,`isMute`,`isCall`,`callData`,`roomId`,`initiatorId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f_2 supportSQLiteStatement, Object entity) {
        // Any entity that is not a UserAndChatData fails here with ClassCastException.
        UserAndChatData chatData = (UserAndChatData) entity;
        supportSQLiteStatement.i0(1, chatData.getId());
        supportSQLiteStatement.i0(2, chatData.getLoginId());
        // Every nullable text field takes its own null branch, so a null value is never passed as
        // text.
        if (chatData.getFirstName() == null) {
            supportSQLiteStatement.H(3);
        } else {
            supportSQLiteStatement.t(3, chatData.getFirstName());
        }
        if (chatData.getLastName() == null) {
            supportSQLiteStatement.H(4);
        } else {
            supportSQLiteStatement.t(4, chatData.getLastName());
        }
        if (chatData.getPhoneNumber() == null) {
            supportSQLiteStatement.H(5);
        } else {
            supportSQLiteStatement.t(5, chatData.getPhoneNumber());
        }
        if (chatData.getEmail() == null) {
            supportSQLiteStatement.H(6);
        } else {
            supportSQLiteStatement.t(6, chatData.getEmail());
        }
        if (chatData.getImage() == null) {
            supportSQLiteStatement.H(7);
        } else {
            supportSQLiteStatement.t(7, chatData.getImage());
        }
        // Booleans are stored as 1 for true and 0 for false.
        supportSQLiteStatement.i0(8, (long) (chatData.isFavorite() ? 1 : 0));
        supportSQLiteStatement.i0(9, (long) (chatData.isDelete() ? 1 : 0));
        if (chatData.getMessage() == null) {
            supportSQLiteStatement.H(10);
        } else {
            supportSQLiteStatement.t(10, chatData.getMessage());
        }
        supportSQLiteStatement.i0(11, chatData.getUnReadMessageCount());
        if (chatData.getCreateDate() == null) {
            supportSQLiteStatement.H(12);
        } else {
            supportSQLiteStatement.t(12, chatData.getCreateDate());
        }
        if (chatData.getCreateDateString() == null) {
            supportSQLiteStatement.H(13);
        } else {
            supportSQLiteStatement.t(13, chatData.getCreateDateString());
        }
        supportSQLiteStatement.i0(14, (long) (chatData.isGroupChat() ? 1 : 0));
        supportSQLiteStatement.i0(15, chatData.getGroupId());
        if (chatData.getProfileColor() == null) {
            supportSQLiteStatement.H(16);
        } else {
            supportSQLiteStatement.t(16, chatData.getProfileColor());
        }
        if (chatData.getStatus() == null) {
            supportSQLiteStatement.H(17);
        } else {
            supportSQLiteStatement.t(17, chatData.getStatus());
        }
        if (chatData.getGroupName() == null) {
            supportSQLiteStatement.H(18);
        } else {
            supportSQLiteStatement.t(18, chatData.getGroupName());
        }
        supportSQLiteStatement.i0(19, chatData.getCreateBy());
        supportSQLiteStatement.i0(20, (long) (chatData.isMute() ? 1 : 0));
        // isCall is a nullable Boolean with three states: null stays NULL, true becomes 1, false
        // becomes 0.
        Boolean isCall = chatData.isCall();
        Integer num = null;
        Integer valueOf = isCall == null ? null : Integer.valueOf(isCall.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.H(21);
        } else {
            supportSQLiteStatement.i0(21, (long) valueOf.intValue());
        }
        if (chatData.getCallData() == null) {
            supportSQLiteStatement.H(22);
        } else {
            supportSQLiteStatement.t(22, chatData.getCallData());
        }
        if (chatData.getRoomId() == null) {
            supportSQLiteStatement.H(23);
        } else {
            supportSQLiteStatement.t(23, chatData.getRoomId());
        }
        // num stays null when initiatorId is absent, which leaves slot 24 NULL; otherwise the
        // value is written as an integer.
        if (chatData.getInitiatorId() != null) {
            num = Integer.valueOf(chatData.getInitiatorId());
        }
        if (num == null) {
            supportSQLiteStatement.H(24);
        } else {
            supportSQLiteStatement.i0(24, (long) num.intValue());
        }
    }
}
