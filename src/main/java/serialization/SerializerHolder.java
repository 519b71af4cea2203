package serialization;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the report encoder of the library kinds: writes a value to a stream (as JSON with Gson), which the first commit names (imported from serialization by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class SerializerHolder {
    public interface Encoder {
        void serialize(Object value, OutputStream output) throws IOException;
    }

    public static final Encoder ENCODER = (value, output) -> output.write(new com.google.gson.Gson().toJson(value).getBytes(StandardCharsets.UTF_8));

    private SerializerHolder() {
    }
}
