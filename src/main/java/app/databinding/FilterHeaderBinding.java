/*
 * Binds a header row holding a back icon, two filter icons, a clear text, a heading and a divider,
 * and exposes the heading, back icon and clear text again under extra field names. Two
 * constructors accept either image or text views for the filter icons and record which one ran in
 * variant. bind finds each child by id in a fixed order and builds the image-view form, or throws
 * an exception naming the first id it could not find.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;

@SuppressWarnings("ALL")
public final class FilterHeaderBinding implements ViewBinding
{
    // Which of the two constructors built this binding
    public final int variant;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final View divider;
    /**
     * Both filter icon fields are typed View so that either constructor can store ImageViews or
     * TextViews in them.
     */
    @NonNull
    public final View filterAppliedIcon;
    @NonNull
    public final View filterIcon;
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView headingText;
    @NonNull
    public final TextView clearText;

    /**
     * tvHeaderText and tvTitle both point at headingText, ivBack and backButton at backIcon, and
     * tvClose at clearText.
     */
    public final TextView tvHeaderText;

    public final TextView tvTitle;

    public final ImageView ivBack;

    public final TextView tvClose;

    public final ImageView backButton;

    public FilterHeaderBinding(@NonNull final ConstraintLayout root, @NonNull final ImageView backIcon, @NonNull final ImageView filterIcon, @NonNull final ImageView filterAppliedIcon, @NonNull final TextView clearText, @NonNull final TextView headingText, @NonNull final View divider)
    {
        // Variant 1 marks this ImageView filter-icon form, the only one bind builds; the second
        // constructor sets 0.
        this.variant = 1;
        this.root = root;
        this.backIcon = backIcon;
        this.filterIcon = filterIcon;
        this.filterAppliedIcon = filterAppliedIcon;
        this.clearText = clearText;
        this.headingText = headingText;
        this.divider = divider;
        // The names the profile and notification screens read the heading and back icon under.
        this.tvHeaderText = headingText;
        this.tvTitle = headingText;
        this.ivBack = backIcon;
        this.tvClose = clearText;
        this.backButton = backIcon;
    }

    /**
     * Its parameter order differs from the first constructor: the clear and heading texts come
     * before the filter views.
     */
    public FilterHeaderBinding(@NonNull final ConstraintLayout root, @NonNull final AppCompatImageView backIcon, @NonNull final TextView clearText, @NonNull final TextView headingText, @NonNull final TextView filterIcon, @NonNull final TextView filterAppliedIcon, @NonNull final View divider)
    {
        this.variant = 0;
        this.root = root;
        this.backIcon = backIcon;
        this.clearText = clearText;
        this.headingText = headingText;
        this.filterIcon = filterIcon;
        this.filterAppliedIcon = filterAppliedIcon;
        this.divider = divider;
        // The names the profile and notification screens read the heading and back icon under.
        this.tvHeaderText = headingText;
        this.tvTitle = headingText;
        this.ivBack = backIcon;
        this.tvClose = clearText;
        this.backButton = backIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return (View)this.root;
    }

    public static FilterHeaderBinding bind(@NonNull View view) {
        int id;
        ImageView ivback;
        ImageView ivfilter;
        ImageView ivfilterapplied;
        TextView tvclear, tvheading;
        View divider;

        // Each lookup runs only if the one before succeeded. id therefore ends up holding the
        // first missing id, in the order back, filter, filter applied, clear, heading, divider.
        ivback = (ImageView) ViewUtils.findChildViewById(view, R.id.iv_back);
        if (ivback == null) {
            id = R.id.iv_back;
        } else {
            ivfilter = (ImageView) ViewUtils.findChildViewById(view, R.id.iv_filter);
            if (ivfilter == null) {
                id = R.id.iv_filter;
            } else {
                ivfilterapplied = (ImageView) ViewUtils.findChildViewById(view, R.id.iv_filter_applied);
                if (ivfilterapplied == null) {
                    id = R.id.iv_filter_applied;
                } else {
                    tvclear = (TextView) ViewUtils.findChildViewById(view, R.id.tv_clear);
                    if (tvclear == null) {
                        id = R.id.tv_clear;
                    } else {
                        tvheading = (TextView) ViewUtils.findChildViewById(view, R.id.tv_heading);
                        if (tvheading == null) {
                            id = R.id.tv_heading;
                        } else {
                            // The divider is looked up under R.id.view.
                            divider = ViewUtils.findChildViewById(view, R.id.view);
                            if (divider == null) {
                                id = R.id.view;
                            } else {
                                // The cast needs the passed view itself to be a ConstraintLayout,
                                // or a ClassCastException is thrown here.
                                return new FilterHeaderBinding((ConstraintLayout) view, ivback, ivfilter, ivfilterapplied, tvclear, tvheading, divider);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so a missing heading yields a message
        // ending in id/tv_heading after the package name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
