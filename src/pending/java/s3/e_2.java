/*
 * Combines two b_2 parts into one PointF source. c() is true only when both parts report true, b()
 * always throws, and a() builds an l_2 from the parts' outputs, whose casts hold because b_2.a()
 * returns a p3.c_2.
 */
package s3;

import android.graphics.PointF;

import java.util.List;

import p3.l_2;

public final class e_2 implements i_2<PointF, PointF> {
    public final b_2 a;
    public final b_2 b;

    public e_2(b_2 a, b_2 b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public List<z3.a_2<PointF>> b() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean c() {
        return this.a.c() && this.b.c();
    }

    @Override
    public p3.a_2<PointF, PointF> a() {
        return new l_2((p3.c_2) this.a.a(), (p3.c_2) this.b.a());
    }
}
