package eventstore;

import android.database.Cursor;

/**
 * Stands in for the event store of the library kinds: the step it runs on a cursor, and running it on a
 * cursor that is closed after, which the first commit names (imported from eventstore by the merged callback
 * class app.callbacks.CallbackAdapter and app.dispatch2.MultiCallback) but lacks. Only the members its callers use.
 */
public final class TransportStore {
    public interface StoreCallback {
        Object apply(Object input);
    }

    private TransportStore() {
    }

    public static Object readCursor(Cursor cursor, StoreCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
