/*
 * Paint subclass that sets a Porter-Duff transfer mode when constructed and ignores text locale
 * changes, since setTextLocales has an empty body.
 */
package app.ui.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.LocaleList;

public final class XfermodePaint extends Paint {
    public XfermodePaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Anti-aliased variant; the int argument is not used.
    public XfermodePaint(PorterDuff.Mode mode, int ignored) {
        super(1);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public final void setTextLocales(LocaleList localeList) {
    }
}
