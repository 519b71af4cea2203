/*
 * Holds three ConstraintLayouts of a layout and returns root from getRoot. The class has no
 * inflate or bind method, so callers construct it from views they already hold.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TripleLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout footer;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout content;

    public TripleLayoutBinding(
        final @NonNull ConstraintLayout root,
        final @NonNull ConstraintLayout content,
        final @NonNull ConstraintLayout footer
    ) {
        this.root = root;
        this.content = content;
        this.footer = footer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
