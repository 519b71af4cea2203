/*
 * Fills the database's shared insert-message statement with a message's uid, room id, flags, media
 * paths, progress, received state, status and delete marker, then runs it in one transaction.
 * Several columns take fixed values in the constructor, so callers choose only uid, roomId,
 * progress, isReceived, status and forDelete. The statement is released in finally, so it returns
 * to the database even when the update throws.
 */
package app.chat.db;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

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

        public InsertMessageTask(ChatDatabase database, String uid, String roomId, Integer progress, boolean isReceived, int status, int forDelete) {
            this.database = database;
            this.uid = uid;
            this.roomId = roomId;
            // isUpload and isGroupChange are set to false and both media paths to empty strings
            // here, so parameters 3 to 6 carry the same values for each task.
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
            SupportSQLiteStatement _stmt = database.insertMessageStatement.acquire();
            if (uid == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindString(1, uid);
            }
            if (roomId == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindString(2, roomId);
            }
            _stmt.bindLong(3, (isUpload ? 1 : 0));
            _stmt.bindLong(4, (isGroupChange ? 1 : 0));
            if (localMediaPath == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindString(5, localMediaPath);
            }
            if (mediaPath == null) {
                _stmt.bindNull(6);
            } else {
                _stmt.bindString(6, mediaPath);
            }
            // progress is an Integer, so a null progress binds NULL rather than 0.
            if (progress == null) {
                _stmt.bindNull(7);
            } else {
                _stmt.bindLong(7, progress);
            }
            _stmt.bindLong(8, (isReceived ? 1 : 0));
            _stmt.bindLong(9, status);
            // isReceived is bound again at parameter 10, so the two placeholders it fills always
            // carry the same 1 or 0.
            _stmt.bindLong(10, (isReceived ? 1 : 0));
            _stmt.bindLong(11, forDelete);
            database.roomDatabase.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                database.roomDatabase.endTransaction();
                database.insertMessageStatement.release(_stmt);
            }
        }
    }
