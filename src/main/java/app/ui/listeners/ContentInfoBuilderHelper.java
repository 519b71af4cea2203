/*
 * Static wrappers that forward a flags value or a link URI unchanged to a ContentInfo.Builder.
 */
package app.ui.listeners;

import android.net.Uri;
import android.view.ContentInfo;

public final class ContentInfoBuilderHelper {
    public static void applyFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void applyLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }
}
