/*
 * Holds a bitmap pool and an array pool side by side as a t7.a_2.a_3 implementation.
 */
package app.gif;

public final class PoolPair implements t7.a_2.a_3 {
    public final x7.c_2 bitmapPool;
    public final x7.b_2 arrayPool;

    public PoolPair(x7.c_2 bitmapPool, x7.b_2 arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }
}
