/*
 * Holds the views of a reply-composing screen: a review card with a rating bar, name, date,
 * practice name and review text, a profile image with an initials text, the reply input, a send
 * control, a header binding and two loader views. The field names do not follow the ids, so the
 * per-field notes give the id each field holds. The public constructor's argument order is the
 * only link between a found view and its field. getRoot returns rootLayout typed as View.
 */
package app.databinding;

/*
 * Stands in for the view binding of layout fragment_compose_reply (the class the first commit
 * lacks): app.review.dashboard.ComposeReplyFragment builds it from the views it looks up, in the
 * order of its constructor call, and reads them under these names.
 */

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.custom.RatingBarSvg;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentComposeReplyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout firstLayout;

    /** cl_send, the send button. */
    @NonNull
    public final ConstraintLayout thirdLayout;

    @NonNull
    public final EditText inputField;

    /** The header. */
    @NonNull
    public final FilterHeaderBinding secondLayout;

    /** iv_google. */
    @NonNull
    public final ImageView icon;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final TextView profileInitials;

    /** iv_send, the send icon. */
    @NonNull
    public final ImageView container;

    /**
     * This field is a separate constructor argument from viewLoader, a ConstraintLayout, so the
     * animation view and the loader container are two distinct objects.
     */
    @NonNull
    public final LottieAnimationView loaderMain;

    /** rating_bar. */
    @NonNull
    public final RatingBarSvg title;

    /** tv_date. */
    @NonNull
    public final TextView counter;

    /** tv_name. */
    @NonNull
    public final TextView avatar;

    /** tv_practice_name. */
    @NonNull
    public final TextView subtitle;

    /** tv_review. */
    @NonNull
    public final TextView badge;

    @NonNull
    public final ConstraintLayout viewLoader;

    /**
     * There are sixteen positional parameters, including four ConstraintLayouts and five
     * TextViews, so swapping two of one type compiles silently; swapping counter and avatar, for
     * instance, would put the date where the name belongs.
     */
    public FragmentComposeReplyBinding(
        final @NonNull ConstraintLayout rootLayout,
        final @NonNull ConstraintLayout firstLayout,
        final @NonNull ConstraintLayout thirdLayout,
        final @NonNull EditText inputField,
        final @NonNull FilterHeaderBinding secondLayout,
        final @NonNull ImageView icon,
        final @NonNull CircleImageView profileImage,
        final @NonNull TextView profileInitials,
        final @NonNull ImageView container,
        final @NonNull LottieAnimationView loaderMain,
        final @NonNull RatingBarSvg title,
        final @NonNull TextView counter,
        final @NonNull TextView avatar,
        final @NonNull TextView subtitle,
        final @NonNull TextView badge,
        final @NonNull ConstraintLayout viewLoader
    ) {
        this.rootLayout = rootLayout;
        this.firstLayout = firstLayout;
        this.thirdLayout = thirdLayout;
        this.inputField = inputField;
        this.secondLayout = secondLayout;
        this.icon = icon;
        this.profileImage = profileImage;
        this.profileInitials = profileInitials;
        this.container = container;
        this.loaderMain = loaderMain;
        this.title = title;
        this.counter = counter;
        this.avatar = avatar;
        this.subtitle = subtitle;
        this.badge = badge;
        this.viewLoader = viewLoader;
    }

    /**
     * The declared return type is View rather than ConstraintLayout, so callers must cast to use
     * layout-specific methods on the root.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
