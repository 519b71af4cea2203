package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

/**
 * A plain view holder. getRoot returns rootLayout, the first constructor argument, not the header,
 * content or footer layout.
 */
public final class DashboardBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;

    /*!
        \brief	The binding for the bottom navigation.
    */
    public final BottomNavigationView bottomNavigation;

	/*!
	   \brief The header layout
	*/
	public final ConstraintLayout headerLayout;

	/*!
	   \brief The constraint layout binding.
	*/
	public final ConstraintLayout contentLayout;

	/*!
	   \brief The toolbar binding.
	*/
	public final FilterHeaderBinding toolbarBinding;

	/*!
	   \brief The profile image.
	*/
	public final CircleImageView profileImage;

	/*!
       \brief The cover image.
    */
    public final CircleImageView coverImage;

	/*!
	   \brief The badge image.
	*/
	public final CircleImageView badgeImage;

	/*!
       \brief The binding for the label.
    */
    public final TextView titleText;

	/*!
      \brief The binding for the subtitle.
    */
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView captionText;
	public final CircleImageView avatarImage;
	public final LineChart lineChart;
	public final RecyclerView recyclerView;
	public final TabLayout tabLayout;

    /*!
      \brief The binding for the tab title.
    */
    public final TextView tabTitleOne;
    public final TextView tabTitleTwo;
    public final TextView tabTitleThree;
    public final TextView tabTitleFour;
	public final ConstraintLayout footerLayout;

	/*!	\brief	Construct a dashboard binding. */
	public DashboardBinding2(ConstraintLayout layout, BottomNavigationView nav, ConstraintLayout header, ConstraintLayout content, FilterHeaderBinding toolbar, CircleImageView profile, CircleImageView cover, CircleImageView badge, TextView title, TextView subtitle, TextView value, TextView caption, CircleImageView avatar, LineChart lineChart, RecyclerView recycler, TabLayout tabLayout, TextView tabTitleOne, TextView tabTitleTwo, TextView tabTitleThree, TextView tabTitleFour, ConstraintLayout footer) {
        super();

		// Same-typed arguments are assigned by position: four ConstraintLayouts, four
		// CircleImageViews and eight TextViews. Swapping two of a kind still compiles but binds
		// the wrong view.
		rootLayout = layout;
		bottomNavigation = nav;
		headerLayout = header;
		contentLayout = content;
		// A nested FilterHeaderBinding, not a view. The toolbar's own views are reached through it.
		toolbarBinding = toolbar;
		profileImage = profile;
		coverImage = cover;
		badgeImage = badge;
		titleText = title;
		subtitleText = subtitle;
		valueText = value;
		captionText = caption;
		avatarImage = avatar;
		this.lineChart = lineChart;
		recyclerView = recycler;
		this.tabLayout = tabLayout;
		this.tabTitleOne = tabTitleOne;
		this.tabTitleTwo = tabTitleTwo;
		this.tabTitleThree = tabTitleThree;
		this.tabTitleFour = tabTitleFour;
		footerLayout = footer;
	}

	@Override
    public View getRoot() {
        return rootLayout;
    }
}
