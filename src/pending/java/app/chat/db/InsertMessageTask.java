package app.chat.db;

import fg.i_2;
import m2.f_2;

import java.util.concurrent.Callable;

    public final class InsertMessageTask implements Callable {
        public final ChatDatabase database;
        public final String uid;

        public final String roomId;

        public final boolean isUpload;

        public final boolean isGroupChange;

        public final String localMediaPath;

        public final String mediaPath;

        public final Integer progress;

        public final boolean isReceived;

        public final int status;

        public final int forDelete;

        /**
         * Whatever the caller passes, isUpload and isGroupChange are always false and both paths
         * are always empty strings, never null. Only uid, roomId and progress can be null.
         */
        public InsertMessageTask(ChatDatabase database, String uid, String roomId, Integer progress, boolean isReceived, int status, int forDelete) {
            this.database = database;
            this.uid = uid;
            this.roomId = roomId;
            this.isUpload = false;
            this.isGroupChange = false;
            this.localMediaPath  = "";
            this.mediaPath = "";
            this.progress = progress;
            this.isReceived = isReceived;
            this.status = status;
            this.forDelete = forDelete;
        }
        
        @Override
        public final Object call() {
            f_2 _stmt = database.insertMessageStatement.a();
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
            _stmt.i0(3, (isUpload ? 1 : 0));
            _stmt.i0(4, (isGroupChange ? 1 : 0));
            if (localMediaPath == null) {
                _stmt.H(5);
            } else {
                _stmt.t(5, localMediaPath);
            }
            if (mediaPath == null) {
                _stmt.H(6);
            } else {
                _stmt.t(6, mediaPath);
            }
            // A null progress takes the H branch at position 7 instead of a number.
            if (progress == null) {
                _stmt.H(7);
            } else {
                _stmt.i0(7, progress);
            }
            // isReceived fills both 8 and 10, with status at 9 between them and forDelete at 11,
            // so the statement text must match this order.
            _stmt.i0(8, (isReceived ? 1 : 0));
            _stmt.i0(9, status);
            _stmt.i0(10, (isReceived ? 1 : 0));
            _stmt.i0(11, forDelete);
            database.roomDatabase.c();
            try {
                _stmt.C();
                database.roomDatabase.p();
                return i_2.a;
            } finally {
                database.roomDatabase.k();
                database.insertMessageStatement.d(_stmt);
            }
        }
    }
