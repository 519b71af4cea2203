/*
 * Path helpers that share static scratch objects: trimPath reuses one PathMeasure and two Paths,
 * and getMatrixScale reuses one point array, so calls must not overlap across threads. getDensity
 * caches the system display density after its first read, and closeQuietly closes a resource and
 * drops checked exceptions.
 */
package app.drawing.util;

import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import androidx.fragment.app.t0_2;

import java.io.Closeable;

public final class PathUtils {
    public static final PathMeasure measure = new PathMeasure();
    public static final Path segment = new Path();
    public static final Path tempSegment = new Path();
    public static final float[] points = new float[4];
    public static final float HALF_SQRT2 = ((float) Math.sqrt(2.0d)) / 2.0f;
    public static float density = -1.0f;

    // Trims the path to the [start, end] fraction of its length, shifted by offset and wrapped around the end.
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure pathMeasure = measure;
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Start 1 with end 0 leaves the path untouched, as does a path shorter than one unit or a
        // span within 0.01 of the full length, such as start 0 and end 1.
        if (start == 1.0f && end == 0.0f) {
            t0_2.l();
            return;
        }
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            t0_2.l();
            return;
        }
        float startLength = start * length;
        float endLength = end * length;
        float min = Math.min(startLength, endLength);
        float max = Math.max(startLength, endLength);
        float offsetLength = offset * length;
        float newStart = min + offsetLength;
        float newEnd = max + offsetLength;
        // When both ends pass the length they are wrapped together so they keep their order; each
        // negative end is wrapped on its own.
        if (newStart >= length && newEnd >= length) {
            newStart = MathUtils.floorMod(newStart, length);
            newEnd = MathUtils.floorMod(newEnd, length);
        }
        if (newStart < 0.0f) {
            newStart = MathUtils.floorMod(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = MathUtils.floorMod(newEnd, length);
        }
        if (newStart == newEnd) {
            path.reset();
            t0_2.l();
            return;
        }
        // A start after the end means the span crosses the path's origin, so start moves one
        // length back and the part below zero is added separately.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        Path path2 = segment;
        path2.reset();
        // PathMeasure clamps the range to [0, length], so this call draws only the in-range part.
        pathMeasure.getSegment(newStart, newEnd, path2, true);
        // For example, with length 100, start 0.2, end 0.6 and offset 0.5, the span runs from 70
        // to 110: the first call gives 70 to 100 and this branch adds 0 to 10.
        if (newEnd > length) {
            Path path3 = tempSegment;
            path3.reset();
            pathMeasure.getSegment(0.0f, newEnd % length, path3, true);
            path2.addPath(path3);
        } else if (newStart < 0.0f) {
            Path path4 = tempSegment;
            path4.reset();
            pathMeasure.getSegment(newStart + length, length, path4, true);
            path2.addPath(path4);
        }
        path.set(path2);
        t0_2.l();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    public static float getDensity() {
        if (density == -1.0f) {
            density = Resources.getSystem().getDisplayMetrics().density;
        }
        return density;
    }

    public static float getMatrixScale(Matrix matrix) {
        float[] pts = points;
        pts[0] = 0.0f;
        pts[1] = 0.0f;
        float halfSqrt2 = HALF_SQRT2;
        pts[2] = halfSqrt2;
        pts[3] = halfSqrt2;
        matrix.mapPoints(pts);
        // A unit-length diagonal is mapped and measured, so a uniform scale of 2 gives 2;
        // translation cancels in the subtraction.
        return (float) Math.hypot(pts[2] - pts[0], pts[3] - pts[1]);
    }
}
