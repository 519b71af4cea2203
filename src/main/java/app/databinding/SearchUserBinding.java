/*
 * Inflates the user search screen layout and resolves its views into a plain view binding. inflate
 * looks up six required children one by one and builds the binding only if every lookup succeeds.
 * Otherwise it throws NullPointerException naming the first missing view. getRoot returns the root
 * layout, which the inflater leaves without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.meetaxle.R;

import app.log.ViewUtils;
import androidx.viewbinding.ViewBinding;

public final class SearchUserBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final EditText searchInput;
    public final ImageView clearIcon;
    public final ProgressBar progressBar;
    public final RecyclerView usersList;
    public final TextView cancelText;
    public final TextView noUserText;

    public SearchUserBinding(ConstraintLayout root, EditText searchInput, ImageView clearIcon,
                             ProgressBar progressBar, RecyclerView usersList, TextView cancelText,
                             TextView noUserText) {
        this.root = root;
        this.searchInput = searchInput;
        this.clearIcon = clearIcon;
        this.progressBar = progressBar;
        this.usersList = usersList;
        this.cancelText = cancelText;
        this.noUserText = noUserText;
    }

    public static SearchUserBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the inflated root unattached, so the
        // caller must add it to a parent or set it as content.
        View view = inflater.inflate(R.layout.activity_search_user,null,false);
        // id is updated before each lookup so that, on failure, it names the first missing view.
        // If et_search and iv_cross exist but progress_bar does not, the message names
        // R.id.progress_bar and the remaining lookups are skipped.
        int id = R.id.et_search;
        EditText searchInput = ViewUtils.findChildViewById(view, R.id.et_search);
        if (searchInput != null) {
            id = R.id.iv_cross;
            ImageView clearIcon = ViewUtils.findChildViewById(view, R.id.iv_cross);
            if (clearIcon != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewUtils.findChildViewById(view, R.id.progress_bar);
                if (progressBar != null) {
                    id = R.id.rv_all_users;
                    RecyclerView usersList = ViewUtils.findChildViewById(view, R.id.rv_all_users);
                    if (usersList != null) {
                        id = R.id.tv_cancel;
                        TextView cancelText = ViewUtils.findChildViewById(view, R.id.tv_cancel);
                        if (cancelText != null) {
                            id = R.id.tv_no_user;
                            TextView noUserText = ViewUtils.findChildViewById(view, R.id.tv_no_user);
                            if (noUserText != null) {
                                // The root cast throws ClassCastException if the layout's root is
                                // not a ConstraintLayout.
                                return new SearchUserBinding(((ConstraintLayout) view),
                                        searchInput, clearIcon, progressBar, usersList,
                                        cancelText, noUserText);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName gives the package:type/entry
        // form of id for the message.
        String missing = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
