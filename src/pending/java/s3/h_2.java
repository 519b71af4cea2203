/*
 * Bundles nine parts: one o3.b_2, one i_2 of PointF, a c_2, a d_2 and five b_2. All are null when
 * built with no arguments. Constructor arguments are assigned by name despite the h, i, f, g
 * order, and a() returns null for every drawable and layer.
 */
package s3;

import android.graphics.PointF;

public final class h_2 implements t3.b_2 {
    public final o3.b_2 a;
    public final i_2<PointF, PointF> b;
    public final c_2 c;
    public final b_2 d;
    public final d_2 e;
    public final b_2 h;
    public final b_2 i;
    public final b_2 f;
    public final b_2 g;

    public h_2() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public h_2(
            o3.b_2 a, final i_2<PointF, PointF> b,
            c_2 c, b_2 d, d_2 e,
            b_2 h, b_2 i, b_2 f,
            b_2 g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.h = h;
        this.i = i;
        this.f = f;
        this.g = g;
    }

    @Override
    public o3.c_2 a(m3.i_2 drawable, u3.b_2 layer) {
        return null;
    }
}
