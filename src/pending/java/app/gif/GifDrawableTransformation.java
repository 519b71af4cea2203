/*
 * Lets a bitmap transformation apply to a GifDrawable by transforming its current frame and
 * storing the result on the frame loader, together with the transformation. Equality, hashing and
 * the digest update all delegate to the wrapped bitmap transformation, so two wrappers around
 * equal transformations compare, hash and digest the same.
 */
package app.gif;

import android.graphics.Bitmap;

import java.security.MessageDigest;

import u7.l_2;

import w7.v_2;

import app.util.DateConverter;

public final class GifDrawableTransformation implements l_2<GifDrawable> {
    public final l_2<Bitmap> bitmapTransformation;

    public GifDrawableTransformation(l_2<Bitmap> bitmapTransformation) {
        DateConverter.requireNonNull(bitmapTransformation);
        this.bitmapTransformation = bitmapTransformation;
    }

    // Runs the bitmap transformation on the current frame and installs it on the frame loader
    @Override
    public final v_2 a(com.bumptech.glide.i_2 context, v_2 resource, int outWidth, int outHeight) {
        GifDrawable drawable = (GifDrawable) resource.get();
        x7.c_2 bitmapPool = com.bumptech.glide.c_2.b(context).m;
        Bitmap currentFrame = drawable.state.frameLoader.currentFrame;
        // The current frame is wrapped with the Glide bitmap pool for this context, so the bitmap
        // transformation can accept it as a resource.
        d8.d_2 frameResource = new d8.d_2(currentFrame, bitmapPool);
        v_2 transformed = bitmapTransformation.a(context, frameResource, outWidth, outHeight);
        // When the transformation produced a different resource, d() is called on the wrapper of
        // the untransformed frame. When the transformation returned its input unchanged, that
        // wrapper is kept.
        if (!frameResource.equals(transformed)) {
            frameResource.d();
        }
        Bitmap firstResource = (Bitmap) transformed.get();
        GifFrameLoader frameLoader = drawable.state.frameLoader;
        frameLoader.setFrameTransformation(bitmapTransformation, firstResource);
        // The input resource is returned as is, because the drawable changes in place through its
        // frame loader rather than being replaced.
        return resource;
    }

    @Override
    public final void b(MessageDigest messageDigest) {
        bitmapTransformation.b(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof GifDrawableTransformation) {
            GifDrawableTransformation other = (GifDrawableTransformation) o;
            return bitmapTransformation.equals(other.bitmapTransformation);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return bitmapTransformation.hashCode();
    }
}
