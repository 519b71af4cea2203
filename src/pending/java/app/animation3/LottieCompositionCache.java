/*
 * One shared instance holding a String-keyed o0.f_2 created with argument 20.
 */
package app.animation3;

public final class LottieCompositionCache {
    public static final LottieCompositionCache instance = new LottieCompositionCache();

    public final o0.f_2<String, m3.c_2> cache = new o0.f_2<>(20);

}
