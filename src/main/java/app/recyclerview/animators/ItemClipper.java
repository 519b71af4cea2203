package app.recyclerview.animators;

import android.graphics.Rect;
import android.view.View;

/**
 * Holds a clip rectangle for one item view. toString reports the rectangle and whether drawing
 * would be skipped for it.
 */
public final class ItemClipper {

    public final View view;

    public final Rect clipRect;

    public boolean enabled;

    public ItemClipper(View view) {
        this.view = view;
        this.clipRect = new Rect();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ItemClipper(clipRect=");
        Rect rect = this.clipRect;
        builder.append(rect);
        builder.append(",skipDraw=");
        // Drawing is skipped when the clip rect is empty or lies outside the view's height
        builder.append(rect.isEmpty() || rect.top >= this.view.getHeight() || rect.bottom <= 0);
        builder.append(')');
        return builder.toString();
    }
}
