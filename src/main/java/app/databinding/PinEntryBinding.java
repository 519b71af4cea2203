/*
 * Builds the bindings for the PIN entry screen. inflate expands the activity_enter_pin layout
 * without a parent, looks up each required child in a fixed order, and once all are found passes
 * them to the constructor, which only stores them. The first missing id stops the search and
 * becomes a NullPointerException carrying its resource name. The fields cover a four-dot row, ten
 * digit keys, clear, back, face-recognition and logout controls, and a heading; getRoot returns
 * the inflated ConstraintLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;

@SuppressWarnings("ALL")
public final class PinEntryBinding implements ViewBinding
{
    /**
     * Four dot views, stored as plain Views so that any view class at those ids fits without a
     * cast.
     */
    @NonNull
    public final View dot1;
    @NonNull
    public final View dot2;
    @NonNull
    public final View dot3;
    @NonNull
    public final View dot4;
    @NonNull
    public final ImageView ivBack;
    /**
     * An image clear control; tvClear is a separate text view, and inflate requires both.
     */
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivFaceRecog;
    /**
     * Looked up under R.id.ll_pin. The layout must declare a LinearLayout there, or the cast in
     * inflate fails.
     */
    @NonNull
    public final LinearLayout llPin;
    /**
     * The inflated top-level view, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;
    /**
     * A text clear control, distinct from the ivClear image.
     */
    @NonNull
    public final TextView tvClear;
    /**
     * The digit keys are ten separate fields named in words, tvZero to tvNine, rather than an
     * array. The constructor takes them in alphabetical order of their ids, not in numeric order.
     */
    @NonNull
    public final TextView tvEight;
    @NonNull
    public final TextView tvFive;
    @NonNull
    public final TextView tvFour;
    @NonNull
    public final TextView tvHeading;
    /**
     * Despite its tv prefix this is a ConstraintLayout, matching the cast applied to R.id.tv_left
     * in inflate.
     */
    @NonNull
    public final ConstraintLayout tvLeft;
    /**
     * A logout text, required by inflate like every other field.
     */
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvNine;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvSeven;
    @NonNull
    public final TextView tvSix;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final TextView tvZero;

    /**
     * Parameters after dot4 run in alphabetical order of their ids (iv_back, iv_clear,
     * iv_face_recog, ll_pin, tv_clear, tv_eight and so on), so TextView arguments must be passed
     * in that order. A swap between two of them compiles but wires the wrong key.
     */
    public PinEntryBinding(@NonNull final ConstraintLayout constraintLayout, @NonNull final View dot1,
                            @NonNull final View dot2, @NonNull final View dot3, @NonNull final View dot4, @NonNull final
                            ImageView ivBack, @NonNull final ImageView ivClear, @NonNull final ImageView ivFaceRecog,
                            @NonNull final LinearLayout llPin, @NonNull final TextView tvClear, @NonNull final TextView
                                    tvEight, @NonNull final TextView tvFive, @NonNull final TextView tvFour, @NonNull final
                            TextView tvHeading, @NonNull final ConstraintLayout tvLeft, @NonNull final TextView tvLogout,
                            @NonNull final TextView tvNine, @NonNull final TextView tvOne, @NonNull final TextView tvSeven,
                            @NonNull final TextView tvSix, @NonNull final TextView tvThree, @NonNull final TextView tvTwo,
        @NonNull final TextView tvZero)
    {
        // constraintLayout becomes root, and every other parameter goes to the field of the same
        // name.
        this.root = constraintLayout;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.dot4 = dot4;
        this.ivBack = ivBack;
        this.ivClear = ivClear;
        this.ivFaceRecog = ivFaceRecog;
        this.llPin = llPin;
        this.tvClear = tvClear;
        this.tvEight = tvEight;
        this.tvFive = tvFive;
        this.tvFour = tvFour;
        this.tvHeading = tvHeading;
        this.tvLeft = tvLeft;
        this.tvLogout = tvLogout;
        this.tvNine = tvNine;
        this.tvOne = tvOne;
        this.tvSeven = tvSeven;
        this.tvSix = tvSix;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
        this.tvZero = tvZero;
    }

    @NonNull
    public static PinEntryBinding inflate(@NonNull final LayoutInflater layoutInflater)
    {
        // With no parent and attachToRoot false, the view comes back unattached and its root
        // layout attributes are not resolved against any container.
        View inflate = layoutInflater.inflate(R.layout.activity_enter_pin, null, false);

        // id records the first required view not found. It is read only when the chain falls
        // through to the throw at the end.
        int id;
        View dot1,dot2,dot3,dot4;
        ImageView backicon,clearicon,faceicon;
        LinearLayout linearLayout;
        TextView tvclear, tveight, tvfive,tvfour,tvheading,tvlogout,tvnine,tvone,tvseven,tvsix,tvthree,tvtwo,tvzero;
        ConstraintLayout tvleft,clkeyboard,cldkpin;
        // cl_keyboard and cl_pin must exist but are not kept in the binding. A layout missing
        // either fails here, before any other check.
        clkeyboard = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_keyboard);
        if (clkeyboard == null) {
            id = R.id.cl_keyboard;
        } else {
            cldkpin = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.cl_pin);
            if (cldkpin == null) {
                id = R.id.cl_pin;
            } else {
                // The dots are checked in numeric order, so a layout missing both dot2 and dot3
                // reports dot2.
                dot1 = ViewUtils.findChildViewById(inflate, R.id.dot1);
                if (dot1 == null) {
                    id = R.id.dot1;
                } else {
                    dot2 = ViewUtils.findChildViewById(inflate, R.id.dot2);
                    if (dot2 == null) {
                        id = R.id.dot2;
                    } else {
                        dot3 = ViewUtils.findChildViewById(inflate, R.id.dot3);
                        if (dot3 == null) {
                            id = R.id.dot3;
                        } else {
                            dot4 = ViewUtils.findChildViewById(inflate, R.id.dot4);
                            if (dot4 == null) {
                                id = R.id.dot4;
                            } else {
                                // The icons come next: back, clear, face recognition. Each cast
                                // assumes the view at that id is an ImageView; a view of another
                                // class throws ClassCastException instead of the missing-view
                                // error.
                                backicon = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_back);
                                if (backicon == null) {
                                    id = R.id.iv_back;
                                } else {
                                    // A missing iv_clear reports iv_clear even if later ids such
                                    // as tv_zero are missing too, since the chain stops at the
                                    // first null.
                                    clearicon = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_clear);
                                    if (clearicon == null) {
                                        id = R.id.iv_clear;
                                    } else {
                                        // The face-recognition icon is required like the others,
                                        // so the binding cannot be built from a layout without it.
                                        faceicon = (ImageView) ViewUtils.findChildViewById(inflate, R.id.iv_face_recog);
                                        if (faceicon == null) {
                                            id = R.id.iv_face_recog;
                                        } else {
                                            // ll_pin must be a LinearLayout for this cast to hold.
                                            linearLayout = (LinearLayout) ViewUtils.findChildViewById(inflate, R.id.ll_pin);
                                            if (linearLayout == null) {
                                                id = R.id.ll_pin;
                                            } else {
                                                // From here the text views and tv_left are checked
                                                // in alphabetical id order, matching the
                                                // constructor's parameter order.
                                                tvclear = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_clear);
                                                if (tvclear == null) {
                                                    id = R.id.tv_clear;
                                                } else {
                                                    // Keys eight, five and four come before heading,
                                                    // tv_left and logout because the check order is
                                                    // alphabetical by id, not by key value.
                                                    tveight = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_eight);
                                                    if (tveight == null) {
                                                        id = R.id.tv_eight;
                                                    } else {
                                                        tvfive = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_five);
                                                        if (tvfive == null) {
                                                            id = R.id.tv_five;
                                                        } else {
                                                            tvfour = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_four);
                                                            if (tvfour == null) {
                                                                id = R.id.tv_four;
                                                            } else {
                                                                tvheading = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_heading);
                                                                if (tvheading == null) {
                                                                    id = R.id.tv_heading;
                                                                } else {
                                                                    // tv_left is cast to ConstraintLayout, not TextView.
                                                                    tvleft = (ConstraintLayout) ViewUtils.findChildViewById(inflate, R.id.tv_left);
                                                                    if (tvleft == null) {
                                                                        id = R.id.tv_left;
                                                                    } else {
                                                                        tvlogout = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_logout);
                                                                        if (tvlogout == null) {
                                                                            id = R.id.tv_logout;
                                                                        } else {
                                                                            // The remaining keys follow in the same alphabetical
                                                                            // order: nine, one, seven, six, three, two, zero.
                                                                            tvnine = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_nine);
                                                                            if (tvnine == null) {
                                                                                id = R.id.tv_nine;
                                                                            } else {
                                                                                tvone = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_one);
                                                                                if (tvone == null) {
                                                                                    id = R.id.tv_one;
                                                                                } else {
                                                                                    tvseven = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_seven);
                                                                                    if (tvseven == null) {
                                                                                        id = R.id.tv_seven;
                                                                                    } else {
                                                                                        tvsix = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_six);
                                                                                        if (tvsix == null) {
                                                                                            id = R.id.tv_six;
                                                                                        } else {
                                                                                            tvthree = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_three);
                                                                                            if (tvthree == null) {
                                                                                                id = R.id.tv_three;
                                                                                            } else {
                                                                                                tvtwo = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_two);
                                                                                                if (tvtwo == null) {
                                                                                                    id = R.id.tv_two;
                                                                                                } else {
                                                                                                    // tv_zero is the last check, and reaching its else
                                                                                                    // branch means every required view was found.
                                                                                                    tvzero = (TextView) ViewUtils.findChildViewById(inflate, R.id.tv_zero);
                                                                                                    if (tvzero == null) {
                                                                                                        id = R.id.tv_zero;
                                                                                                    } else {
                                                                                                        // The inflated root itself is cast to
                                                                                                        // ConstraintLayout, so the layout's top element must
                                                                                                        // be one.
                                                                                                        return new PinEntryBinding((ConstraintLayout) inflate, dot1, dot2, dot3, dot4, backicon,
                                                                                                                clearicon, faceicon, linearLayout, tvclear,
                                                                                                                tveight, tvfive,
                                                                                                                tvfour, tvheading, tvleft, tvlogout,
                                                                                                                tvnine,
                                                                                                                tvone, tvseven, tvsix, tvthree, tvtwo, tvzero);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. For a missing tv_logout the message reads
        // "Missing required view with ID:" followed by the package, a colon and id/tv_logout.
        String resourceName = inflate.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate are not forced to handle it and
        // the screen fails at creation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // The same object that inflate passed as the first constructor argument.
        return this.root;
    }
}
