/*
 * Binds a screen that has a filter header and a RecyclerView under a ConstraintLayout root. It is
 * built either from its constructor or by inflate, which finds both children and throws at once if
 * either is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.log.ViewUtils;
import com.meetaxle.R;
import androidx.viewbinding.ViewBinding;

public final class StatsByProvidersBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FilterHeaderBinding header;

    @NonNull
    public final RecyclerView rvStats;

    public StatsByProvidersBinding(
        final @NonNull ConstraintLayout rootLayout,
        final @NonNull FilterHeaderBinding header,
        final @NonNull RecyclerView rvStats
    ) {
        this.rootLayout = rootLayout;
        this.header = header;
        this.rvStats = rvStats;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates the layout without a parent and binds its views.
     *
     * @param inflater The layout inflater to create the view hierarchy.
     *
     * @return The binding for the inflated layout.
     *
     * @throws NullPointerException When a required view is missing.
     */
    @NonNull
    public static StatsByProvidersBinding inflate(
        @NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_stats_by_providers, null, false);
        // id records which lookup failed for the error: it stays R.id.header if the header is
        // missing, and moves to R.id.rv_stats only once the header was found.
        int id = R.id.header;
        View headerView = ViewUtils.findChildViewById(view, R.id.header);
        if (headerView != null) {
            // The header is wrapped in its own binding before the list is looked up.
            FilterHeaderBinding header = FilterHeaderBinding.bind(headerView);
            RecyclerView rvStats = (RecyclerView) ViewUtils.findChildViewById(view, R.id.rv_stats);
            if (rvStats != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root must be one.
                return new StatsByProvidersBinding(
                    (ConstraintLayout) view,
                    header,
                    rvStats);
            }
            id = R.id.rv_stats;
        }
        // Example: header present but rv_stats absent, so id is R.id.rv_stats and the message ends
        // with that resource's full name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
