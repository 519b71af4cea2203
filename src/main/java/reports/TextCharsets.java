package reports;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stands in for the text encoding of the reports of the library kinds, which the first commit names (imported from reports by the merged callback
 * class app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class TextCharsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
