/*
 * Holds direct references to the views of a dashboard layout for view binding. These are a root
 * ConstraintLayout, cards, nested layouts, a circle image, two scrolling pager indicators, six
 * recycler views, a nested scroll view, tabs, fourteen text views and three plain views. The class
 * finds no views itself: whoever constructs it supplies every view. The constructor only stores
 * each argument in the final field of the same name, and getRoot hands back the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import androidx.viewbinding.ViewBinding;

public final class DashboardBinding4 implements ViewBinding {
    /**
     * getRoot returns this field as the binding's top-level view.
     */
    public final ConstraintLayout root;
    public final CardView cardView1;
    public final ConstraintLayout layout1;
    public final ConstraintLayout layout2;
    public final ConstraintLayout layout3;
    public final ConstraintLayout layout4;
    public final ConstraintLayout layout5;
    /**
     * The MaterialCardView and CardView fields are distinct types, so each pair accepts only its
     * own class.
     */
    public final MaterialCardView materialCardView1;
    public final MaterialCardView materialCardView2;
    public final CardView cardView2;
    public final ConstraintLayout layout6;
    public final CircleImageView circleImageView;
    /**
     * textView1 is declared here beside the circle image, apart from the others. The text views
     * therefore run from 1 to 14 across two places in the field and parameter lists.
     */
    public final TextView textView1;
    public final ScrollingPagerIndicator pagerIndicator1;
    public final ScrollingPagerIndicator pagerIndicator2;
    public final ConstraintLayout layout7;
    /**
     * The six recycler views share one type and differ only by their number suffix.
     */
    public final RecyclerView recyclerView1;
    public final RecyclerView recyclerView2;
    public final RecyclerView recyclerView3;
    public final RecyclerView recyclerView4;
    public final RecyclerView recyclerView5;
    public final RecyclerView recyclerView6;
    public final NestedScrollView scrollView;
    /**
     * A single TabLayout. The binding attaches no listener or adapter to it.
     */
    public final TabLayout tabs;
    public final ConstraintLayout layout8;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    /**
     * The three dividers are typed as plain View, so any view class can be passed for them.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;

    /**
     * Arguments are positional and many share a type: fourteen TextViews, six RecyclerViews and
     * eight ConstraintLayouts besides the root. Swapping two of the same type still compiles and
     * quietly binds the wrong view, so keep every caller's order in step with this list. No
     * argument is null-checked, so a null is stored as it is.
     */
    public DashboardBinding4(ConstraintLayout root, CardView cardView1, ConstraintLayout layout1,
            ConstraintLayout layout2, ConstraintLayout layout3, ConstraintLayout layout4, ConstraintLayout layout5,
            MaterialCardView materialCardView1, MaterialCardView materialCardView2, CardView cardView2,
            ConstraintLayout layout6, CircleImageView circleImageView, TextView textView1,
            ScrollingPagerIndicator pagerIndicator1, ScrollingPagerIndicator pagerIndicator2,
            ConstraintLayout layout7, RecyclerView recyclerView1, RecyclerView recyclerView2,
            RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5,
            RecyclerView recyclerView6, NestedScrollView scrollView, TabLayout tabs, ConstraintLayout layout8,
            TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11,
            TextView textView12, TextView textView13, TextView textView14, View divider1, View divider2,
            View divider3) {
        this.root = root;
        this.cardView1 = cardView1;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.layout5 = layout5;
        this.materialCardView1 = materialCardView1;
        this.materialCardView2 = materialCardView2;
        this.cardView2 = cardView2;
        this.layout6 = layout6;
        this.circleImageView = circleImageView;
        this.textView1 = textView1;
        this.pagerIndicator1 = pagerIndicator1;
        this.pagerIndicator2 = pagerIndicator2;
        this.layout7 = layout7;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
        this.recyclerView4 = recyclerView4;
        this.recyclerView5 = recyclerView5;
        this.recyclerView6 = recyclerView6;
        this.scrollView = scrollView;
        this.tabs = tabs;
        this.layout8 = layout8;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
