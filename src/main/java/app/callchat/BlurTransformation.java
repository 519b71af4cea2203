/*
 * Glide bitmap transformation that shrinks an image to half size, lays a translucent gray tint
 * over it, and blurs it in place with RenderScript. transform draws the source into a half-size
 * pooled bitmap, tints it, and hands it to blurBitmap. blurBitmap copies the bitmap into a
 * RenderScript allocation, runs the intrinsic blur into a second allocation, and copies the result
 * back. The disk cache key is a fixed string, so every instance shares cached results.
 */
package app.callchat;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.security.MessageDigest;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import kotlin.Unit;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class BlurTransformation extends BitmapTransformation {

    /**
     * Used only to create the RenderScript context in blurBitmap.
     */
    public final Context context;

    public BlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");
        byte[] bytes = "blur transformation".getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        messageDigest.update(bytes);
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(bitmap, "toTransform");

        // The requested output size (i, i2) is ignored; the target is half the source, truncated,
        // so 801x600 gives 400x300.
        Bitmap scaled = pool.get((int) (((float) bitmap.getWidth()) * 0.5f), (int) (((float) bitmap.getHeight()) * 0.5f), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(scaled, "pool[scaledWidth, scaled\u2026 Bitmap.Config.ARGB_8888]");

        Context context = this.context;
        // Alpha 90 out of 255 gives a dark gray wash that is drawn over the image before blurring.
        int argb = Color.argb(90, 50, 50, 50);

        // Transforms on the same instance run one at a time, since Glide may call transform from
        // several threads.
        synchronized (this) {
            Intrinsics.checkNotNullParameter(context, "context");
            Canvas canvas = new Canvas(scaled);
            // The 0.5 scale lets the full-size source be drawn at origin and land exactly inside
            // the half-size bitmap.
            canvas.scale(0.5f, 0.5f);

            Paint paint = new Paint();
            // Flag 2 is Paint.FILTER_BITMAP_FLAG, which smooths the downscale instead of sampling
            // nearest pixels.
            paint.setFlags(2);
            Unit unit = Unit.INSTANCE;

            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            canvas.drawColor(argb);
            try {
                blurBitmap(context, scaled);

            } catch (RSRuntimeException e) {

                // A RenderScript failure is only logged, so the caller still gets the scaled,
                // tinted bitmap without blur.
                e.printStackTrace();

            }
        }
        BitmapResource resource = BitmapResource.obtain(scaled, pool);
        return resource != null ? (Bitmap) resource.get() : null;
    }


    /**
     * Blurs the given bitmap in place: its pixels are overwritten with the blurred result.
     */
    public static void blurBitmap(Context context, Bitmap bitmap) {

        RenderScript renderScript = null;
        Allocation allocation = null;
        Allocation allocation2 = null;
        ScriptIntrinsicBlur blur = null;

        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            // Usage flag 1 is Allocation.USAGE_SCRIPT, so the allocation can be read by the blur
            // script.
            allocation = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
            allocation2 = Allocation.createTyped(renderScript, allocation.getType());
            ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            create.setInput(allocation);
            // 25 is the largest radius ScriptIntrinsicBlur accepts; combined with the half-size
            // image it gives a strong blur.
            create.setRadius(25.0f);
            create.forEach(allocation2);
            // the blur script is only released once the blur pass has completed
            blur = create;

            // Copying back into the same bitmap is what makes the blur visible to the caller.
            allocation2.copyTo(bitmap);

        } finally {

            if (renderScript != null) {
                renderScript.destroy();
            }
            if (allocation != null) {
                allocation.destroy();
            }
            if (allocation2 != null) {
                allocation2.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }
        }

    }
}
