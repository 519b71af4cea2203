/*
 * Builds a p3.d_2 over its keyframe list, passing 0 when selector c is 0 and 1 for any other
 * value, such as 5.
 */
package s3;

import java.util.ArrayList;
import java.util.List;

public final class c_2 extends j_2 {
    public final int c;

    public c_2(int i, ArrayList arrayList) {
        super(0, arrayList);
        this.c = i;
    }

    @Override
    public p3.a_2 a() {
        switch (this.c) {
            case 0:
                return new p3.d_2(0, (List) this.b);
            default:
                return new p3.d_2(1, (List) this.b);
        }
    }
}
