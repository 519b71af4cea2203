/*
 * Click listener bound to one Snackbar that dismisses it whenever the view is clicked.
 */
package app.callchat;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * index picks a branch, but every branch, including unknown indexes, makes the same snackbar.dismiss()
 * call.
 */
public final class SnackbarClickListener implements View.OnClickListener {
    public final int index;
    public final Snackbar snackbar;

    /**
     * The argument order is (snackbar, index), the reverse of the field order. Any int is accepted
     * for index.
     */
    public SnackbarClickListener(Snackbar snackbar, int i) {
        this.index = i;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        switch (i) {
            case 0:
                this.snackbar.dismiss();
                return;
            case 1:
                this.snackbar.dismiss();
                return;
            default:
                this.snackbar.dismiss();
                return;
        }
    }
}
