package notiactions;

import android.view.View;

/**
 * Stands in for the click listener that ReviewsNotiActivity sets on its apply button (the first
 * commit names it but lacks it): like the scheduling screen's (ActionClickListener), it does nothing.
 */
public final class RootClickListener implements View.OnClickListener {
    public final int kind;

    public RootClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
    }
}
