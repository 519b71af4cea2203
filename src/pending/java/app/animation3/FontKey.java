/*
 * Holds a character together with a list, a size, a font family and a style. hashCode mixes only
 * the character, style and family, so size and list never change it.
 */
package app.animation3;

import app.recyclerview.RecyclerSetup;

import java.util.ArrayList;
import java.util.List;

import t3.m_2;

public final class FontKey {
    public final List<m_2> glyphs;
    public final char character;
    public final double size;
    public final String fontFamily;
    public final String style;

    public FontKey(
        ArrayList glyphs,
        char character,
        double size,
        String fontFamily,
        String style) {
        this.glyphs = glyphs;
        this.character = character;
        this.size = size;
        this.fontFamily = fontFamily;
        this.style = style;
    }

    /**
     * For 'A' (65), hashCombine receives 2015 and 31, and the family's hash is then added, so a
     * null fontFamily throws NullPointerException.
     */
    public static int combineHash(char character, String style, String fontFamily) {
        int result = RecyclerSetup.hashCombine(style, character * 31, 31);
        return fontFamily.hashCode() + result;
    }


    @Override public int hashCode() {
        return combineHash(character, style, fontFamily);
    }
}
