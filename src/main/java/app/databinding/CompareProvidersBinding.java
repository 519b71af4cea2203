/*
 * Inflates the compare providers layout and exposes its root, the back, filter and select
 * controls, the two panes the screen switches between, and the name and values text for each of
 * two providers. inflate does all lookups and passes them by position to the public constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.meetaxle.R;

/**
 * Stands in for the binding the first commit lacks: the compare providers screen
 * (activity_compare_providers), two providers side by side (headerLayout) or the loader
 * (contentLayout).
 */
public final class CompareProvidersBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final ImageView backButton;
    public final ImageView filterButton;
    public final TextView selectButton;
    public final LinearLayout headerLayout;
    public final FrameLayout contentLayout;
    public final TextView firstName;
    public final TextView firstValues;
    public final TextView secondName;
    public final TextView secondValues;

    /**
     * There are ten positional parameters, ending in a run of four TextViews, so callers must keep
     * this order; swapping firstValues and secondName compiles and puts the first provider's
     * values into the second provider's name view.
     */
    public CompareProvidersBinding(LinearLayout rootLayout, ImageView backButton, ImageView filterButton, TextView selectButton, LinearLayout headerLayout, FrameLayout contentLayout, TextView firstName, TextView firstValues, TextView secondName, TextView secondValues) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.selectButton = selectButton;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.firstName = firstName;
        this.firstValues = firstValues;
        this.secondName = secondName;
        this.secondValues = secondValues;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static CompareProvidersBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes get no parent LayoutParams, and the
        // cast throws ClassCastException if the layout root is not a LinearLayout.
        View root = inflater.inflate(R.layout.activity_compare_providers, null, false);
        // Ids map to fields by position, so compareData fills headerLayout and compareLoading
        // fills contentLayout. The lookups are not checked for null, and each result is cast to
        // its parameter type, so a view of the wrong class throws ClassCastException here.
        return new CompareProvidersBinding((LinearLayout) root,
                root.findViewById(R.id.compareBack), root.findViewById(R.id.compareFilter),
                root.findViewById(R.id.compareSelect), root.findViewById(R.id.compareData),
                root.findViewById(R.id.compareLoading), root.findViewById(R.id.compareFirstName),
                root.findViewById(R.id.compareFirstValues), root.findViewById(R.id.compareSecondName),
                root.findViewById(R.id.compareSecondValues));
    }
}
