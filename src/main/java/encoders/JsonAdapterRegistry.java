package encoders;

import java.io.IOException;
import java.io.Writer;

/**
 * Stands in for the JSON encoder of the library kinds: writes a value as JSON, which the first commit names (imported from encoders by the merged callback
 * class app.callbacks.CallbackAdapter) but lacks. Only the members its callers use.
 */
public interface JsonAdapterRegistry {
    void write(Object value, Writer writer) throws IOException;
}
