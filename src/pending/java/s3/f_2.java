/*
 * Wraps a keyframe list and builds an m_2 over it.
 */
package s3;

import java.util.ArrayList;
import java.util.List;

import p3.m_2;

public final class f_2 extends j_2 {
    public f_2(ArrayList arrayList) {
        super(0, arrayList);
    }

    @Override
    public p3.a_2 a() {
        return new m_2((List) this.b);
    }
}
