/*
 * Uses selector c to choose between a p3.e_2 when c is 0 and a k_2 for any other value, both built
 * over the same keyframe list.
 */
package s3;

import java.util.ArrayList;
import java.util.List;

import p3.k_2;

public final class d_2 extends j_2 {
    public final int c;

    public d_2(int i, ArrayList arrayList) {
        super(0, arrayList);
        this.c = i;
    }

    @Override
    public p3.a_2 a() {
        switch (this.c) {
            case 0:
                return new p3.e_2((List) this.b);
            default:
                return new k_2((List) this.b);
        }
    }
}
