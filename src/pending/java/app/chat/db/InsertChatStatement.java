package app.chat.db;

import com.ralvenia.models.ChatData;

import i2.g_2;
import i2.q_2;
import m2.f_2;

/**
 * OR REPLACE deletes any row clashing on a primary key or unique constraint and writes this one
 * instead, so re-inserting the same message does not fail.
 */
public final class InsertChatStatement extends g_2 {
  public InsertChatStatement(ChatDao2 _db, q_2 database) {
    super(database, 1);
    this.chatDao = _db;
  }

  @Override
  public final String c() {
    return "INSERT OR REPLACE INTO `chat` (`id`,`loginId`,`firstName`,`lastName`,`image`,`message`,`isGroupChat`,`recipientId`,`groupId`,`isMedia`,`mediaName`,`mediaType`,`mediaPath`,`localMediaPath`,`isRead`,`createDate`,`uId`,`serverReceiveDate`,`profileColor`,`status`,`isReceived`,`forDelete`,`isUpload`,`progress`,`isCall`,`callData`,`roomId`,`isGroupChange`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void e(f_2 statement, Object o) {
    ChatData entity = (ChatData) o;
    statement.i0(1, entity.getId());
    statement.i0(2, entity.getLoginId());
    if (entity.getFirstName() == null) {
      statement.H(3);
    } else {
      statement.t(3, entity.getFirstName());
    }
    if (entity.getLastName() == null) {
      statement.H(4);
    } else {
      statement.t(4, entity.getLastName());
    }
    if (entity.getImage() == null) {
      statement.H(5);
    } else {
      statement.t(5, entity.getImage());
    }
    if (entity.getMessage() == null) {
      statement.H(6);
    } else {
      statement.t(6, entity.getMessage());
    }
    // Primitive booleans become 1 or 0, so a group chat stores 1 at position 7.
    final int _tmp = entity.isGroupChat() ? 1 : 0;
    statement.i0(7, _tmp);
    statement.i0(8, entity.getRecipientId());
    statement.i0(9, entity.getGroupId());
    final int _tmp_1 = entity.isMedia() ? 1 : 0;
    statement.i0(10, _tmp_1);
    if (entity.getMediaName() == null) {
      statement.H(11);
    } else {
      statement.t(11, entity.getMediaName());
    }
    if (entity.getMediaType() == null) {
      statement.H(12);
    } else {
      statement.t(12, entity.getMediaType());
    }
    if (entity.getMediaPath() == null) {
      statement.H(13);
    } else {
      statement.t(13, entity.getMediaPath());
    }
    if (entity.getLocalMediaPath() == null) {
      statement.H(14);
    } else {
      statement.t(14, entity.getLocalMediaPath());
    }
    final int _tmp_2 = entity.isRead() ? 1 : 0;
    statement.i0(15, _tmp_2);
    // Dates are stored as the string from dateConverter. A null string takes the H branch.
    final String _tmp_3 = chatDao.dateConverter.fromDate(entity.getCreateDate());
    if (_tmp_3 == null) {
      statement.H(16);
    } else {
      statement.t(16, _tmp_3);
    }
    if (entity.getUId() == null) {
      statement.H(17);
    } else {
      statement.t(17, entity.getUId());
    }
    final String _tmp_4 = chatDao.dateConverter.fromDate(entity.getServerReceiveDate());
    if (_tmp_4 == null) {
      statement.H(18);
    } else {
      statement.t(18, _tmp_4);
    }
    if (entity.getProfileColor() == null) {
      statement.H(19);
    } else {
      statement.t(19, entity.getProfileColor());
    }
    if (entity.getStatus() == null) {
      statement.H(20);
    } else {
      statement.t(20, entity.getStatus());
    }
    final Integer _tmp_5;
    // Boxed Booleans keep three states: true gives 1, false gives 0, and null takes H(21).
    _tmp_5 = entity.isReceived() == null ? null : (entity.isReceived() ? 1 : 0);
    if (_tmp_5 == null) {
      statement.H(21);
    } else {
      statement.i0(21, _tmp_5);
    }
    final Integer _tmp_6;
    _tmp_6 = entity.getForDelete() == null ? null : (entity.getForDelete() ? 1 : 0);
    if (_tmp_6 == null) {
      statement.H(22);
    } else {
      statement.i0(22, _tmp_6);
    }
    final Integer _tmp_7;
    _tmp_7 = entity.isUpload() == null ? null : (entity.isUpload() ? 1 : 0);
    if (_tmp_7 == null) {
      statement.H(23);
    } else {
      statement.i0(23, _tmp_7);
    }
    final Integer _tmp_8;
    // getProgress() is handled like the other Booleans here, giving 1, 0 or H(24).
    _tmp_8 = entity.getProgress() == null ? null : (entity.getProgress() ? 1 : 0);
    if (_tmp_8 == null) {
      statement.H(24);
    } else {
      statement.i0(24, _tmp_8);
    }
    final Integer _tmp_9;
    _tmp_9 = entity.isCall() == null ? null : (entity.isCall() ? 1 : 0);
    if (_tmp_9 == null) {
      statement.H(25);
    } else {
      statement.i0(25, _tmp_9);
    }
    if (entity.getCallData() == null) {
      statement.H(26);
    } else {
      statement.t(26, entity.getCallData());
    }
    if (entity.getRoomId() == null) {
      statement.H(27);
    } else {
      statement.t(27, entity.getRoomId());
    }
    final Integer _tmp_10;
    _tmp_10 = entity.isGroupChange() == null ? null : (entity.isGroupChange() ? 1 : 0);
    if (_tmp_10 == null) {
      statement.H(28);
    } else {
      statement.i0(28, _tmp_10);
    }
  }

  public final ChatDao2 chatDao;
}
