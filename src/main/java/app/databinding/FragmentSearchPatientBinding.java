/*
 * Holds final references to the patient-search screen's views so callers reach them as fields
 * instead of looking them up. It does no lookup itself: whoever builds it passes every view to the
 * constructor, and getRoot hands back the outer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// Stands in for the view binding that the build generates for fragment_search_patient.xml;
// SearchPatientFragment looks its views up and builds it.
public final class FragmentSearchPatientBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final EditText etSearch;
    public final ImageView ivCross;
    public final ProgressBar progressBar;
    public final RecyclerView rvPatientList;
    public final TextView tvCancel;
    public final TextView tvRecentSearches;
    public final View viewRecentResearch;
    // The search field again, under the name the clear icon's handler (ClickDispatcher) reads.
    public final EditText searchInput;

    /**
     * Each argument is stored as given, with no null checks, so a null view only shows up later as
     * a NullPointerException wherever that field is used.
     */
    public FragmentSearchPatientBinding(ConstraintLayout rootLayout, ConstraintLayout contentLayout, EditText etSearch,
            ImageView ivCross, ProgressBar progressBar, RecyclerView rvPatientList, TextView tvCancel,
            TextView tvRecentSearches, View viewRecentResearch) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.etSearch = etSearch;
        this.ivCross = ivCross;
        this.progressBar = progressBar;
        this.rvPatientList = rvPatientList;
        this.tvCancel = tvCancel;
        this.tvRecentSearches = tvRecentSearches;
        this.viewRecentResearch = viewRecentResearch;
        // searchInput and etSearch refer to one EditText, so text, focus or listeners set through
        // either name act on the same field.
        this.searchInput = etSearch;
    }

    @Override
    public View getRoot() {
        // The outer rootLayout is returned, not contentLayout, so a caller that attaches getRoot
        // gets the whole screen tree.
        return rootLayout;
    }
}
