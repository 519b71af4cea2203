/*
 * Wraps a GifDrawable so it can be handled as a sized, releasable resource. The reported size
 * comes from the frame loader's decoder plus overhead. Preparation readies the current frame
 * bitmap, and release tears the frame loader down. The last three methods all reach the frame
 * loader through the drawable's shared state.
 */
package app.gif;

public final class GifDrawableResource extends f8.c_2<GifDrawable> {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<GifDrawable> c() {
        return GifDrawable.class;
    }

    // Decoder byte size plus the frame loader's overhead
    @Override
    public final int b() {
        GifFrameLoader frameLoader = ((GifDrawable) m).state.frameLoader;
        return frameLoader.decoder.e() + frameLoader.overhead;
    }

    // Prepares the current frame for drawing
    @Override
    public final void a() {
        GifFrameLoader frameLoader = ((GifDrawable) m).state.frameLoader;
        // Expects currentFrame to be set; d() nulls it, so this must not run after release.
        frameLoader.currentFrame.prepareToDraw();
    }

    // Stops playback and releases the current frame, the pending targets and the decoder
    @Override
    public final void d() {
        GifDrawable drawable = (GifDrawable) m;
        // Playback stops before the frame loader is taken apart, and recycled marks the drawable
        // itself as released.
        drawable.stop();
        drawable.recycled = true;
        GifFrameLoader frameLoader = drawable.state.frameLoader;
        frameLoader.pendingFrames.clear();
        // Each held frame and target is handed back and its field nulled, so nothing stays
        // referenced after release; any that are already null are skipped.
        if (frameLoader.currentFrame != null) {
            frameLoader.bitmapPool.e(frameLoader.currentFrame);
            frameLoader.currentFrame = null;
        }
        frameLoader.running = false;
        if (frameLoader.currentTarget != null) {
            frameLoader.requestManager.o(frameLoader.currentTarget);
            frameLoader.currentTarget = null;
        }
        if (frameLoader.nextTarget != null) {
            frameLoader.requestManager.o(frameLoader.nextTarget);
            frameLoader.nextTarget = null;
        }
        if (frameLoader.pendingTarget != null) {
            frameLoader.requestManager.o(frameLoader.pendingTarget);
            frameLoader.pendingTarget = null;
        }
        frameLoader.decoder.clear();
        frameLoader.isRecycled = true;
    }
}
