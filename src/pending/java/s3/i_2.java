/*
 * Contract implemented by j_2 and e_2: a keyframe list, a boolean check and a builder.
 */
package s3;

import java.util.List;

public interface i_2<K, A> {

    List<z3.a_2<K>> b();

    boolean c();

    p3.a_2<K, A> a();
}
