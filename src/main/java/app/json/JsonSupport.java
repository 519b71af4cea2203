package app.json;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Stands in for the JSON reading of the library kinds: a callback that decodes one value from a reader, which the first commit names (imported from app.json by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public final class JsonSupport {
    public interface JsonCallback {
        Object decode(JsonReader reader) throws IOException;
    }

    private JsonSupport() {
    }

    /** Reads the next string value. */
    public static Object read(JsonReader reader) throws IOException {
        return reader.nextString();
    }
}
