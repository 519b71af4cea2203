/*
 * Plain view binding holder for a form layout. It holds a ConstraintLayout root, four section
 * layouts, five EditTexts with four TextInputLayouts, title, subtitle, helper and footer texts,
 * icons, images, a Lottie loader, a RecyclerView and a nested ErrorBannerBinding. It has no
 * inflate or bind method, so a caller must look up every view and pass all twenty-seven into the
 * constructor, which copies them into public final fields. getRoot returns the root for
 * ViewBinding users.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Not final, unlike the other concrete bindings in this package, so it can be subclassed; its
 * fields stay final either way.
 */
public class ProductionFormBinding
        implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView helperText;
    /**
     * The section containers are ConstraintLayouts like the root, so passing the root in one of
     * these slots also type-checks.
     */
    public final ConstraintLayout sectionOne;
    public final ConstraintLayout sectionTwo;
    public final ConstraintLayout sectionThree;
    public final ConstraintLayout sectionFour;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final EditText fourthInput;
    public final EditText fifthInput;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LottieAnimationView loader;
    public final RecyclerView recyclerList;
    /**
     * Holds a nested binding object rather than a View, so the banner's views are reached through
     * that binding's own fields.
     */
    public final ErrorBannerBinding toolbar;
    /**
     * There are four layouts against five EditTexts, and nothing in this class pairs a layout with
     * an input.
     */
    public final TextInputLayout firstLayout;
    public final TextInputLayout secondLayout;
    public final TextInputLayout thirdLayout;
    public final TextInputLayout fourthLayout;
    public final TextView footerText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;

    /**
     * No argument is checked for null, and each is stored as given. Because several arguments
     * share a type, such as the five EditTexts and four TextInputLayouts, swapping two of a kind
     * compiles and binds the wrong view.
     */
    public ProductionFormBinding(ConstraintLayout root, TextView titleText,
                                 TextView subtitleText, TextView helperText,
                                 ConstraintLayout sectionOne,
                                 ConstraintLayout sectionTwo,
                                 ConstraintLayout sectionThree,
                                 ConstraintLayout sectionFour,
                                 EditText firstInput, EditText secondInput,
                                 EditText thirdInput, EditText fourthInput,
                                 EditText fifthInput, ImageView firstIcon,
                                 ImageView secondIcon, ImageView thirdIcon,
                                 LottieAnimationView loader,
                                 RecyclerView recyclerList,
                                 ErrorBannerBinding toolbar,
                                 TextInputLayout firstLayout,
                                 TextInputLayout secondLayout,
                                 TextInputLayout thirdLayout,
                                 TextInputLayout fourthLayout, TextView footerText,
                                 ImageView firstImage, ImageView secondImage,
                                 ImageView thirdImage) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.helperText = helperText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.loader = loader;
        this.recyclerList = recyclerList;
        this.toolbar = toolbar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.footerText = footerText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
    }

    @Override
    public final View getRoot() {
        // Returns the ConstraintLayout root, typed as View to satisfy ViewBinding.
        return root;
    }

}
