/*
 * Holds Float keyframes, either a single 0 value or a given list, and builds a p3.c_2 from them.
 */
package s3;

import java.util.ArrayList;
import java.util.List;

public final class b_2 extends j_2 {
    public b_2() {
        super(Float.valueOf(0.0f));
    }

    public b_2(ArrayList arrayList) {
        super(0, arrayList);
    }

    @Override
    public p3.a_2<Float, Float> a() {
        return new p3.c_2((List) this.b);
    }
}
