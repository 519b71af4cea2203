/*
 * Holds direct references to the views of a dashboard screen as a plain view binding: header,
 * search and filter areas, a grid, image and avatar views, texts, a progress bar, two lists, empty
 * and error states, and dividers. The constructor only stores what it is given and does no lookup
 * or inflation, so the caller must find every view first. getRoot returns the root layout for
 * setting as content or adding to a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvenia.custom.MenuEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the only view the ViewBinding interface requires.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final MenuEditText searchEditText;
    public final GridView gridView;
    public final ConstraintLayout filterLayout;

    public final TextView titleText;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ImageView iconFourth;
    public final CircleImageView avatarFirst;
    public final CircleImageView avatarSecond;
    public final CircleImageView avatarThird;
    public final TextView nameText;
    public final TextView subtitleText;
    public final TextView dateText;
    public final TextView statusText;
    public final ImageView statusIcon;
    public final CircleImageView avatarMain;
    public final TextView valueText;
    public final TextView countText;
    public final TextView totalText;

    public final ProgressBar progressBar;
    public final RecyclerView listView;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView secondListView;
    public final TextView emptyText;
    public final TextView errorText;
    public final View dividerTop;
    public final View dividerBottom;

    /**
     * Many neighbouring parameters share a type, such as the four ImageViews, the three avatars
     * and the runs of TextViews. Swapping two arguments at a call site therefore still compiles
     * but silently binds the wrong views, so keep call sites in this exact order. No argument is
     * null-checked, so a null shows up only when a caller uses that field.
     */
    public DashboardBinding(ConstraintLayout root, ConstraintLayout layout,
                            ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                            MenuEditText searchEditText, GridView gridView,
                            ConstraintLayout filterLayout,

                            TextView titleText,
                            ImageView iconFirst, ImageView iconSecond,
                            ImageView iconThird, ImageView iconFourth,
                            CircleImageView avatarFirst, CircleImageView avatarSecond,
                            CircleImageView avatarThird, TextView nameText,
                            TextView subtitleText, TextView dateText, TextView statusText,
                            ImageView statusIcon, CircleImageView avatarMain,
                            TextView valueText, TextView countText, TextView totalText,
                            ProgressBar progressBar, RecyclerView listView, ConstraintLayout emptyLayout,
                            RecyclerView secondListView,TextView emptyText, TextView errorText,
                            View dividerTop,
                            View dividerBottom) {
        // Every field is final and set once here, so a binding keeps the same views for its whole
        // life.
        this.root = root;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.searchEditText = searchEditText;
        this.gridView = gridView;
        this.filterLayout = filterLayout;

        this.titleText = titleText;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.avatarFirst = avatarFirst;
        this.avatarSecond = avatarSecond;
        this.avatarThird = avatarThird;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
        this.avatarMain = avatarMain;
        this.valueText = valueText;
        this.countText = countText;
        this.totalText = totalText;

        this.progressBar = progressBar;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.secondListView = secondListView;
        this.emptyText = emptyText;
        this.errorText = errorText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    @Override
    public final View getRoot() {
        // Returns the stored root as it is; it is null only if the constructor was given null.
        return root;
    }
}
