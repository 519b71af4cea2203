/*
 * Writes UserAndChatData records into the users table through Room, one row per entity.
 * createQuery supplies an insert with 24 placeholders, and bind fills them in column order from
 * the entity's getters. Booleans are stored as 0 or 1. Nullable strings, the nullable call flag
 * and a missing initiator id are stored as NULL. A new row that clashes with an existing one on a
 * unique key replaces it instead of failing.
 */
package app.chat.db;

import com.ralvenia.models.UserAndChatData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Raw EntityInsertionAdapter, so bind takes an Object and casts it; passing anything other than a
 * UserAndChatData throws ClassCastException.
 */
public final class UserInsertAdapter extends EntityInsertionAdapter {
    public UserInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity whose id is still 0 is not stored
        // under id 0. Placeholder k fills the k-th listed column, so a new column has to be added
        // at the same position in the column list, the VALUES list and bind.
        return "INSERT OR REPLACE INTO `users` (`id`,`loginId`,`firstName`,`lastName`,`phoneNumber`,`email`,`image`,`isFavorite`,`isDelete`,`message`,`unReadMessageCount`,`createDate`,`createDateString`,`isGroupChat`,`groupId`,`profileColor`,`status`,`groupName`,`createBy`,`isMute`,`isCall`,`callData`,`roomId`,`initiatorId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
        UserAndChatData chatData = (UserAndChatData) entity;
        // Indexes are 1-based and follow the column order in createQuery; the id bound here is the
        // value that nullif checks against 0.
        supportSQLiteStatement.bindLong(1, chatData.getId());
        supportSQLiteStatement.bindLong(2, chatData.getLoginId());
        // Each nullable string gets an explicit NULL, because the platform's bindString rejects
        // null.
        if (chatData.getFirstName() == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, chatData.getFirstName());
        }
        if (chatData.getLastName() == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, chatData.getLastName());
        }
        if (chatData.getPhoneNumber() == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, chatData.getPhoneNumber());
        }
        if (chatData.getEmail() == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, chatData.getEmail());
        }
        if (chatData.getImage() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, chatData.getImage());
        }
        // Booleans are stored as 1 for true and 0 for false.
        supportSQLiteStatement.bindLong(8, (long) (chatData.isFavorite() ? 1 : 0));
        supportSQLiteStatement.bindLong(9, (long) (chatData.isDelete() ? 1 : 0));
        if (chatData.getMessage() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, chatData.getMessage());
        }
        supportSQLiteStatement.bindLong(11, chatData.getUnReadMessageCount());
        if (chatData.getCreateDate() == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, chatData.getCreateDate());
        }
        if (chatData.getCreateDateString() == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, chatData.getCreateDateString());
        }
        supportSQLiteStatement.bindLong(14, (long) (chatData.isGroupChat() ? 1 : 0));
        supportSQLiteStatement.bindLong(15, chatData.getGroupId());
        if (chatData.getProfileColor() == null) {
            supportSQLiteStatement.bindNull(16);
        } else {
            supportSQLiteStatement.bindString(16, chatData.getProfileColor());
        }
        if (chatData.getStatus() == null) {
            supportSQLiteStatement.bindNull(17);
        } else {
            supportSQLiteStatement.bindString(17, chatData.getStatus());
        }
        if (chatData.getGroupName() == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            supportSQLiteStatement.bindString(18, chatData.getGroupName());
        }
        supportSQLiteStatement.bindLong(19, chatData.getCreateBy());
        supportSQLiteStatement.bindLong(20, (long) (chatData.isMute() ? 1 : 0));
        // isCall is a nullable Boolean, so its column holds three states: NULL when absent, 1 for
        // true and 0 for false.
        Boolean isCall = chatData.isCall();
        // Declared early and reused for the initiator id below; it stays null when that id is
        // missing, so column 24 gets NULL.
        Integer num = null;
        Integer valueOf = isCall == null ? null : Integer.valueOf(isCall.booleanValue() ? 1 : 0);
        if (valueOf == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            supportSQLiteStatement.bindLong(21, (long) valueOf.intValue());
        }
        if (chatData.getCallData() == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindString(22, chatData.getCallData());
        }
        if (chatData.getRoomId() == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindString(23, chatData.getRoomId());
        }
        if (chatData.getInitiatorId() != null) {
            // A non-null initiator id is converted to an Integer and bound as a long.
            num = Integer.valueOf(chatData.getInitiatorId());
        }
        if (num == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindLong(24, (long) num.intValue());
        }
    }
}
