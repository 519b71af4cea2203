package app.platform;

import android.content.Context;

/**
 * Stands in for the platform description of the library kinds: a callback that describes the device, which the first commit names (imported from app.platform by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public final class PlatformInfo {
    public interface FeedbackCallback {
        String describe(Context context);
    }

    private PlatformInfo() {
    }
}
