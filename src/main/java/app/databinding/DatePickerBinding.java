/*
 * Abstract data-binding base for a date picker screen. It keeps fifteen views in final fields that
 * the constructor sets once: filter and search icons, a loader and its container, two pagers, the
 * month and selected-date labels, and seven weekday labels.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.ralvenia.utils.CustomViewPager;

public abstract class DatePickerBinding extends ViewDataBinding {
    /**
     * A blank final that the static block sets to 0. Because it is not assigned in its
     * declaration, it is not a compile-time constant, and callers read it at run time instead of
     * inlining it.
     */
    public static final int DEFAULT_VALUE;

    public final ImageView ivFilter;

    public final ImageView ivSearchPatient;

    public final LottieAnimationView loaderMain;

    /**
     * pager is a ViewPager2 and viewPager a separate CustomViewPager; the two are distinct views.
     */
    public final ViewPager2 pager;

    public final TextView tvMonthYear;

    public final TextView tvSelectedDate;

    public final ConstraintLayout viewLoader;

    public final CustomViewPager viewPager;

    public final TextView weekFriday;

    public final TextView weekMonday;

    public final TextView weekSaturday;

    public final TextView weekSunday;

    public final TextView weekThursday;

    public final TextView weekTuesday;

    public final TextView weekWednesday;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Weekday parameters come in alphabetical order (Friday, Monday, Saturday, Sunday, Thursday,
     * Tuesday, Wednesday), not calendar order, and callers must pass them that way. The 0 reserves
     * no local observable fields.
     */
    public DatePickerBinding(Object _bindingComponent, View _root, ImageView ivFilter, ImageView ivSearchPatient, LottieAnimationView loaderMain, ViewPager2 pager, TextView tvMonthYear, TextView tvSelectedDate, ConstraintLayout viewLoader, CustomViewPager viewPager, TextView weekFriday, TextView weekMonday, TextView weekSaturday, TextView weekSunday, TextView weekThursday, TextView weekTuesday, TextView weekWednesday) {
        super(_bindingComponent, _root, 0);
        this.ivFilter = ivFilter;
        this.ivSearchPatient = ivSearchPatient;
        this.loaderMain = loaderMain;
        this.pager = pager;
        this.tvMonthYear = tvMonthYear;
        this.tvSelectedDate = tvSelectedDate;
        this.viewLoader = viewLoader;
        this.viewPager = viewPager;
        this.weekFriday = weekFriday;
        this.weekMonday = weekMonday;
        this.weekSaturday = weekSaturday;
        this.weekSunday = weekSunday;
        this.weekThursday = weekThursday;
        this.weekTuesday = weekTuesday;
        this.weekWednesday = weekWednesday;
    }
}
