/*
 * Holds two a_2 and two b_2 values, assigned to fields by parameter name.
 */
package s3;

public final class g_2 {
    public final a_2 a;
    public final b_2 d;
    public final a_2 b;
    public final b_2 c;

    public g_2(a_2 a, a_2 b, b_2 c, b_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
