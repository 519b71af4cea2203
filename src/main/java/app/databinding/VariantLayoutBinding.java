/*
 * Holds the views of either of two layout variants in one binding type, recording which
 * constructor built it in variant. Fields whose view type differs between the variants are
 * declared as View or ViewGroup, so a caller needing the concrete type has to cast according to
 * variant. getRoot picks the root by that same field, and each constructor assigns all fifteen
 * fields for its own variant.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.utils.CustomScrollView;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

// Serves two layouts: variant 0 is rooted at a ConstraintLayout, variant 1 at a CustomScrollView
public final class VariantLayoutBinding implements ViewBinding {
    /**
     * Set to 0 by the ConstraintLayout-rooted constructor and to 1 by the CustomScrollView one; no
     * other value is ever assigned.
     */
    public final int variant;

    /**
     * A ConstraintLayout in variant 0 and a CircleImageView in variant 1.
     */
    public final View avatarView;

    /**
     * A ConstraintLayout in variant 0 and a Button in variant 1.
     */
    public final View buttonView;

    public final TextView captionView;

    /**
     * A ConstraintLayout in variant 0 and an EditText in variant 1; editSecond follows the same
     * pattern.
     */
    public final View editFirst;

    public final View editSecond;

    /**
     * A TextView in variant 0 and a TextInputLayout in variant 1.
     */
    public final View inputLayout;

    /**
     * An AppCompatImageView in variant 0 and a LinearLayout in variant 1; linearSecond is an
     * ImageView in variant 0.
     */
    public final View linearFirst;

    public final View linearSecond;

    public final AppCompatImageView imageView;

    public final TextView subtitleView;

    /**
     * An ImageView in variant 0 and a RecyclerView in variant 1.
     */
    public final View recyclerView;

    /**
     * A ConstraintLayout in variant 0 and a CustomScrollView in variant 1, where it is the view
     * getRoot returns.
     */
    public final ViewGroup scrollRoot;

    public final TextView titleView;

    public final ConstraintLayout root;

    public VariantLayoutBinding(ConstraintLayout root,
                             ConstraintLayout mainLayout,
                             ConstraintLayout scrollRoot,
                             ConstraintLayout buttonView,
                             ConstraintLayout editFirst,
                             ConstraintLayout editSecond,
                             AppCompatImageView imageView,
                             AppCompatImageView linearFirst,
                             ImageView linearSecond,
                             ImageView recyclerView,
                             ConstraintLayout avatarView,
                             TextView captionView,
                             TextView subtitleView,
                             TextView titleView,
                             TextView inputLayout) {
        // In variant 0, getRoot returns root.
        this.variant = 0;
        this.root = root;
        this.scrollRoot = scrollRoot;
        this.buttonView = buttonView;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.imageView = imageView;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.recyclerView = recyclerView;
        this.avatarView = avatarView;
        this.captionView = captionView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.inputLayout = inputLayout;
    }

    public VariantLayoutBinding(CustomScrollView scrollRoot,
                             Button buttonView,
                             ConstraintLayout root,
                             EditText editFirst,
                             EditText editSecond,
                             AppCompatImageView imageView,
                             CircleImageView avatarView,
                             TextView captionView,
                             LinearLayout linearFirst,
                             LinearLayout linearSecond,
                             RecyclerView recyclerView,
                             ConstraintLayout mainLayout,
                             TextInputLayout inputLayout,
                             TextView subtitleView,
                             TextView titleView) {
        // root here is a ConstraintLayout argument, but for this variant getRoot returns
        // scrollRoot instead.
        this.variant = 1;
        this.scrollRoot = scrollRoot;
        this.buttonView = buttonView;
        this.root = root;
        this.editFirst = editFirst;
        this.editSecond = editSecond;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.captionView = captionView;
        this.linearFirst = linearFirst;
        this.linearSecond = linearSecond;
        this.recyclerView = recyclerView;
        this.inputLayout = inputLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return root;

            // Any variant other than 0 lands here, and only 1 can occur. Its constructor stored a
            // CustomScrollView in scrollRoot, so the cast holds: a binding built by the second
            // constructor returns the scroll view passed as its first argument.
            default:
                return (CustomScrollView) scrollRoot;
        }
    }
}
