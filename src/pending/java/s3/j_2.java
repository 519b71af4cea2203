/*
 * Serves one of two roles set by the constructor. With a at 0, b is a keyframe list behind i_2;
 * with a at 1, b is an ArrayDeque pool that keeps at most 20 k_2 items.
 */
package s3;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Queue;

import q8.l_2;

import x7.k_2;

public abstract class j_2 implements i_2 {
    public int a;
    public final Object b;

    public j_2(int i, Object b) {
        this.a = i;
        this.b = b;
    }

    public j_2(Float f) {
        this(0, Collections.singletonList(new z3.a_2<>(f)));
    }

    public j_2() {
        this.a = 1;
        // Reading this field initializes l_2 before the pool is built.
        char[] buffer = l_2.a;
        b = new ArrayDeque<k_2>(20);
    }

    // Only pooling subclasses create items; the keyframe subclasses never reach this.
    public k_2 d() {
        throw new AbstractMethodError();
    }

    public final k_2 e() {
        Queue<k_2> queue = (Queue<k_2>) b;
        // Reuses a queued item when one exists and otherwise calls d(); this works only in pool
        // mode, where b is a Queue.
        k_2 item = queue.poll();
        return item != null ? item : d();
    }

    public final void f(k_2 item) {
        Queue<k_2> queue = (Queue<k_2>) b;
        // An item offered while 20 are already queued is dropped.
        if (queue.size() < 20) {
            queue.offer(item);
        }
    }
    @Override
    public final List b() {
        return (List) b;
    }

    @Override
    public final boolean c() {
        Object obj = this.b;
        // True for an empty list or for a single keyframe whose own c() is true; two or more
        // keyframes always give false.
        return ((List) obj).isEmpty() || (((List) obj).size() == 1 && ((z3.a_2) ((List) this.b).get(0)).c());
    }
    @Override
    public final String toString() {
        // Outside list mode the default Object form is used. In list mode an empty list prints as
        // an empty string, and two values print as values=[x, y].
        int i = this.a;
        if (i != 0) {
            return super.toString();
        }
        StringBuilder sb = new StringBuilder();
        Object obj = this.b;
        if (!((List) obj).isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(((List) obj).toArray()));
        }
        return sb.toString();
    }
}
