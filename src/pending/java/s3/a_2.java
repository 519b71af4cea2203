/*
 * Keeps a keyframe list and uses selector c to build a p3.b_2 when c is 0 and a p3.j_2 for any
 * other value, such as 3.
 */
package s3;

import java.util.ArrayList;
import java.util.List;

public final class a_2 extends j_2 {
    public final int c;

    public a_2(int i, ArrayList arrayList) {
        super(0, arrayList);
        this.c = i;
    }

    @Override
    public p3.a_2 a() {
        switch (this.c) {
            case 0:
                return new p3.b_2((List) this.b);
            default:
                return new p3.j_2((List) this.b);
        }
    }
}
