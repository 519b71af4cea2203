package json;

import android.util.JsonReader;

import encoders.JsonAdapterRegistry;

import java.io.IOException;

/**
 * Stands in for the JSON support of the library kinds: the encoder they share, reading one value from a
 * reader (plain or lenient), and a callback that parses one object, which the first commit names (imported from json by the merged callback
 * classes app.callbacks.CallbackAdapter, app.callbacks.CallSignalHandler and app.dispatch2.MultiCallback) but lacks. Only the members its callers use.
 */
public final class JsonSupport {
    /**
     * Parses one object from a reader. The merged classes that implement it name the method each
     * their own way (readJson, readFromJson, read); each overrides the one it uses, and the others
     * are not read.
     */
    public interface JsonCallback {
        default Object readJson(JsonReader reader) throws IOException {
            throw new UnsupportedOperationException("readJson");
        }

        default Object readFromJson(JsonReader reader) throws IOException {
            throw new UnsupportedOperationException("readFromJson");
        }

        default Object read(JsonReader reader) throws IOException {
            throw new UnsupportedOperationException("read");
        }
    }

    /** Writes the value as JSON with Gson. */
    public static final JsonAdapterRegistry kBuilderHelper = (value, writer) -> writer.write(new com.google.gson.Gson().toJson(value));

    private JsonSupport() {
    }

    /** Reads the next string value. */
    public static Object read(JsonReader reader) throws IOException {
        return reader.nextString();
    }

    /** Reads the next string value with the reader set lenient. */
    public static Object readLenient(JsonReader reader) throws IOException {
        reader.setLenient(true);
        return reader.nextString();
    }
}
