package svg;

import android.graphics.drawable.PictureDrawable;

import com.bumptech.glide.RequestBuilder;

/**
 * Stands in for the shared SVG request holder that the first commit names but lacks: one Glide
 * request builder for PictureDrawable, kept in a static instance (InsuranceListAdapter).
 */
public final class SvgImageLoader {
    public static SvgImageLoader instance;

    public RequestBuilder<PictureDrawable> requestBuilder;
}
