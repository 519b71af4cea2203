package feedback;

import android.content.Context;

/**
 * Stands in for the platform details of the library kinds: a callback that reads one detail of the app, which the first commit names (imported from feedback by the merged callback
 * classes app.callbacks.CallbackAdapter and app.callbacks.CallSignalHandler) but lacks. Only the members its callers use.
 */
public final class FeedbackSource {
    /**
     * Reads one detail of the app from the context. The merged classes that implement it name the
     * method by the detail they read (getInstallerSource, getMinSdkVersion); each overrides the one
     * it uses, and the other is not read.
     */
    public interface FeedbackCallback {
        default String getInstallerSource(Context context) {
            throw new UnsupportedOperationException("getInstallerSource");
        }

        default String getMinSdkVersion(Context context) {
            throw new UnsupportedOperationException("getMinSdkVersion");
        }
    }

    private FeedbackSource() {
    }
}
