package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

public final class UpdateChatTask implements Callable {
   public final ChatDatabase database;
   public final String uid;
   public final String roomId;
   public final boolean isCall;
   public final String callData;
   public final String recipientId;
   public final Boolean isGroupChat;
   public final int status;

    /**
     * isCall is always false, so position 3 is always 0. callData is bound twice, at 4 and 7, so
     * both slots always hold the same value or both are null.
     */
    public UpdateChatTask(ChatDatabase database, String uid, String roomId, String callData, String recipientId, Boolean isGroupChat, int status) {
        this.database = database;
        this.uid = uid;
        this.roomId = roomId;
        isCall = false;
        this.callData = callData;
        this.recipientId = recipientId;
        this.isGroupChat = isGroupChat;
        this.status = status;
    }

    @Override
    public final Object call() {
        f_2 _stmt = database.updateChatStatement.a();
        if (uid == null) {
            _stmt.H(1);
        } else {
            _stmt.t(1, uid);
        }
        if (roomId == null) {
            _stmt.H(2);
        } else {
            _stmt.t(2, roomId);
        }
        _stmt.i0(3, (isCall ? 1 : 0));
        if (callData == null) {
            _stmt.H(4);
        } else {
            _stmt.t(4, callData);
        }
        if (recipientId == null) {
            _stmt.H(5);
        } else {
            _stmt.t(5, recipientId);
        }
        final Integer _tmp;
        // isGroupChat is a nullable Boolean: true gives 1, false gives 0, and null takes the H
        // branch at position 6.
        _tmp = isGroupChat == null ? null : (isGroupChat ? 1 : 0);
        if (_tmp == null) {
            _stmt.H(6);
        } else {
            _stmt.i0(6, _tmp);
        }
        if (callData == null) {
            _stmt.H(7);
        } else {
            _stmt.t(7, callData);
        }
        _stmt.i0(8, status);
        database.roomDatabase.c();
        try {
            _stmt.C();
            database.roomDatabase.p();
            return i_2.a;
        } finally {
            database.roomDatabase.k();
            database.updateChatStatement.d(_stmt);
        }
    }
}
