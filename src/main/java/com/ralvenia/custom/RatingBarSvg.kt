/*
 * A rating bar that swaps its theme's progress drawable for a rebuilt one where each star image is
 * painted as a horizontally repeating bitmap. The init block passes the drawable to
 * convertToRatingDrawable. That method walks wrappers and layers, rasterises non-bitmap drawables,
 * and clips the progress layers. The first bitmap it meets is kept in starBitmap, which onMeasure
 * uses to size the width.
 */
package com.ralvenia.custom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatRatingBar
import com.meetaxle.R

class RatingBarSvg(context: Context, set: AttributeSet?) :
    AppCompatRatingBar(context, set, R.attr.ratingBarStyle) {
    /**
     * Null until the first BitmapDrawable is converted; while null, onMeasure keeps the superclass
     * size.
     */
    @JvmField
    var starBitmap: Bitmap? = null
    private val drawableShape: Shape
        get() {
            // Eight values are x/y radius pairs for the four corners.
            val roundedRadius = floatArrayOf(5f, 5f, 5f, 5f, 5f, 5f, 5f, 5f)
            return RoundRectShape(roundedRadius, null, null)
        }

    // Rebuilds the drawable so star bitmaps are tiled horizontally; progress layers get clipped.
    fun convertToRatingDrawable(drawable: Drawable, clip: Boolean): Drawable {
        if (drawable is DrawableWrapper) {
            val inner = drawable.drawable
            if (inner != null) {
                // Replaces the wrapped drawable in place, then falls through to return the same
                // wrapper.
                drawable.drawable = convertToRatingDrawable(inner, clip)
            }
        } else if (drawable is LayerDrawable) {
            val d = drawable
            val n = d.numberOfLayers
            val outD = arrayOfNulls<Drawable>(n)
            for (i in 0 until n) {
                val id = d.getId(i)
                // Only progress and secondaryProgress layers get clip true, so the background
                // layer stays whole.
                outD[i] = convertToRatingDrawable(
                    d.getDrawable(i), id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            }
            val newD = LayerDrawable(outD)
            // Copies the ids so the bar can still find its progress layers by id.
            for (i in 0 until n) {
                newD.setId(i, d.getId(i))
            }
            return newD
        } else if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            if (starBitmap == null) {
                starBitmap = bitmap
            }
            val shapeDrawable: Drawable = ShapeDrawable(drawableShape)
            // REPEAT along x tiles the star across the bar; CLAMP along y repeats the edge pixels
            // below the bitmap.
            val bitmapShader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            (shapeDrawable as ShapeDrawable).paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            // A left-anchored horizontal clip shows only the part of the width set by the
            // drawable's level.
            return if (clip) ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) else shapeDrawable
        } else {
            // The extra 2 pixels of width stay transparent, leaving a gap between tiled stars.
            val bitmap = Bitmap.createBitmap(
                (drawable.intrinsicWidth + 2),
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return convertToRatingDrawable(BitmapDrawable(resources, bitmap), clip)
        }
        return drawable
    }

    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        starBitmap?.let { bitmap ->
            val measuredWidth: Int = View.resolveSizeAndState(bitmap.width * numStars, widthMeasureSpec, 0)
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    init {
        val d = progressDrawable
        val newD = convertToRatingDrawable(d, false)
        // The cast holds only when the original drawable was a LayerDrawable, since only that
        // branch builds one.
        progressDrawable = newD as LayerDrawable
    }
}
