/*
 * Maps a ChatData entity onto Room's INSERT OR REPLACE statement for the chat table, binding one
 * value per column in the listed order. Room compiles createQuery and calls bind for each entity
 * inserted, and a row whose key already exists is replaced rather than rejected. Dates become
 * strings through the owning DAO's dateConverter, booleans become 1 or 0, and null values bind SQL
 * NULL.
 */
package app.chat.db;

import com.ralvenia.models.ChatData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertChatStatement extends EntityInsertionAdapter {
  /**
   * The DAO is kept for its dateConverter, which bind needs for createDate and serverReceiveDate;
   * the RoomDatabase goes to the adapter base class.
   */
  public InsertChatStatement(ChatDao2 _db, RoomDatabase database) {
    super(database);
    this.chatDao = _db;
  }

  @Override
  public final String createQuery() {
    // The 28 placeholders follow the column list, so bind index n must hold the n-th column;
    // adding a column means changing both this list and bind.
    return "INSERT OR REPLACE INTO `chat` (`id`,`loginId`,`firstName`,`lastName`,`image`,`message`,`isGroupChat`,`recipientId`,`groupId`,`isMedia`,`mediaName`,`mediaType`,`mediaPath`,`localMediaPath`,`isRead`,`createDate`,`uId`,`serverReceiveDate`,`profileColor`,`status`,`isReceived`,`forDelete`,`isUpload`,`progress`,`isCall`,`callData`,`roomId`,`isGroupChange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement statement, Object o) {
    // The adapter is raw-typed, so the entity arrives as Object; anything other than ChatData
    // throws ClassCastException here.
    ChatData entity = (ChatData) o;
    statement.bindLong(1, entity.getId());
    statement.bindLong(2, entity.getLoginId());
    if (entity.getFirstName() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFirstName());
    }
    if (entity.getLastName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getLastName());
    }
    if (entity.getImage() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getImage());
    }
    if (entity.getMessage() == null) {
      statement.bindNull(6);
    } else {
      statement.bindString(6, entity.getMessage());
    }
    // isGroupChat and isMedia are bound as 1 for true and 0 for false with no NULL branch, unlike
    // the nullable flags further down.
    final int _tmp = entity.isGroupChat() ? 1 : 0;
    statement.bindLong(7, _tmp);
    statement.bindLong(8, entity.getRecipientId());
    statement.bindLong(9, entity.getGroupId());
    final int _tmp_1 = entity.isMedia() ? 1 : 0;
    statement.bindLong(10, _tmp_1);
    if (entity.getMediaName() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getMediaName());
    }
    if (entity.getMediaType() == null) {
      statement.bindNull(12);
    } else {
      statement.bindString(12, entity.getMediaType());
    }
    if (entity.getMediaPath() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getMediaPath());
    }
    if (entity.getLocalMediaPath() == null) {
      statement.bindNull(14);
    } else {
      statement.bindString(14, entity.getLocalMediaPath());
    }
    final int _tmp_2 = entity.isRead() ? 1 : 0;
    statement.bindLong(15, _tmp_2);
    // createDate is stored as the converter's text; when the converter gives null the column gets
    // NULL.
    final String _tmp_3 = chatDao.dateConverter.fromDate(entity.getCreateDate());
    if (_tmp_3 == null) {
      statement.bindNull(16);
    } else {
      statement.bindString(16, _tmp_3);
    }
    if (entity.getUId() == null) {
      statement.bindNull(17);
    } else {
      statement.bindString(17, entity.getUId());
    }
    final String _tmp_4 = chatDao.dateConverter.fromDate(entity.getServerReceiveDate());
    if (_tmp_4 == null) {
      statement.bindNull(18);
    } else {
      statement.bindString(18, _tmp_4);
    }
    if (entity.getProfileColor() == null) {
      statement.bindNull(19);
    } else {
      statement.bindString(19, entity.getProfileColor());
    }
    if (entity.getStatus() == null) {
      statement.bindNull(20);
    } else {
      statement.bindString(20, entity.getStatus());
    }
    final Integer _tmp_5;
    // The flags from isReceived through isCall, and isGroupChange at 28, keep three states: null
    // stays NULL, true binds 1 and false 0, so an unknown flag is not stored as false.
    _tmp_5 = entity.isReceived() == null ? null : (entity.isReceived() ? 1 : 0);
    if (_tmp_5 == null) {
      statement.bindNull(21);
    } else {
      statement.bindLong(21, _tmp_5);
    }
    final Integer _tmp_6;
    _tmp_6 = entity.getForDelete() == null ? null : (entity.getForDelete() ? 1 : 0);
    if (_tmp_6 == null) {
      statement.bindNull(22);
    } else {
      statement.bindLong(22, _tmp_6);
    }
    final Integer _tmp_7;
    _tmp_7 = entity.isUpload() == null ? null : (entity.isUpload() ? 1 : 0);
    if (_tmp_7 == null) {
      statement.bindNull(23);
    } else {
      statement.bindLong(23, _tmp_7);
    }
    final Integer _tmp_8;
    // progress is read as a Boolean here, so this column receives only 1, 0 or NULL.
    _tmp_8 = entity.getProgress() == null ? null : (entity.getProgress() ? 1 : 0);
    if (_tmp_8 == null) {
      statement.bindNull(24);
    } else {
      statement.bindLong(24, _tmp_8);
    }
    final Integer _tmp_9;
    _tmp_9 = entity.isCall() == null ? null : (entity.isCall() ? 1 : 0);
    if (_tmp_9 == null) {
      statement.bindNull(25);
    } else {
      statement.bindLong(25, _tmp_9);
    }
    if (entity.getCallData() == null) {
      statement.bindNull(26);
    } else {
      statement.bindString(26, entity.getCallData());
    }
    if (entity.getRoomId() == null) {
      statement.bindNull(27);
    } else {
      statement.bindString(27, entity.getRoomId());
    }
    final Integer _tmp_10;
    _tmp_10 = entity.isGroupChange() == null ? null : (entity.isGroupChange() ? 1 : 0);
    if (_tmp_10 == null) {
      statement.bindNull(28);
    } else {
      statement.bindLong(28, _tmp_10);
    }
  }

  /**
   * Set once in the constructor and read only by bind, for date conversion.
   */
  public final ChatDao2 chatDao;
}
