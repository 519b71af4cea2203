/*
 * Seven attribute ids in a fixed order; any index-based lookup into this array depends on that
 * order.
 */
package app.ui.readmore;

public final class ReadMoreAttrs {
    // Styleable attribute ids.
    public static final int[] attrs = {2130968846, 2130969717, 2130969990, 2130969991, 2130969992, 2130969993,
            2130969994};
}
