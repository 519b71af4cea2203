package svg;

/**
 * Stands in for the SVG load callback that the first commit names but lacks: told when an SVG
 * logo is ready or failed (GlideLoadListener).
 */
public interface SvgLoadListener {
    void onImageReady();

    void onLoadFailed();
}
