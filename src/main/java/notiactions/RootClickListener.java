package notiactions;

import android.view.View;

/**
 * Stands in for the click listener that ReviewsNotiActivity sets on its container (the first
 * commit names it but lacks it): it takes the click so that it does not reach the views behind.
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
