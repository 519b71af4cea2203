/*
 * Thirteen attribute ids in a fixed order; any index-based lookup into this array depends on that
 * order staying unchanged.
 */
package app.ui.theme;

public final class ThemeAttrs {
    // Styleable attribute ids.
    public static final int[] attrs = {2130969719, 2130969720, 2130969721, 2130969722, 2130969723, 2130969724,
            2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730, 2130969731};
}
