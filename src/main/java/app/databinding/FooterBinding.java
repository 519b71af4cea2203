/*
 * View binding for a footer whose frame layout root is what getRoot returns, with a message text
 * and a divider.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class FooterBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootLayout;
    public final TextView messageText;
    public final View dividerView;

    /**
     * Parameter names differ from the fields: titleText fills messageText and footerLine fills
     * dividerView.
     */
    public FooterBinding(FrameLayout frameLayout, TextView titleText, View footerLine) {
        this.rootLayout = frameLayout;
        this.messageText = titleText;
        this.dividerView = footerLine;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootLayout;
    }
}
