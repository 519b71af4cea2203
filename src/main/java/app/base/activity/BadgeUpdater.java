/*
 * Redraws a badge on the third item of the dashboard's bottom navigation: each run clears whatever
 * sits at index 2 of the navigation and of that item, then inflates badge_layout and attaches it
 * only when showBadge is true, so passing false just clears it. Every lookup is null-checked, so a
 * missing binding or a menu child of another type skips the removal or the add.
 */
package app.base.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import app.databinding.InboxBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeUpdater implements Runnable {
    public final MainDashboardActivity activity;
    public final boolean showBadge;

    public BadgeUpdater(MainDashboardActivity mainDashboardActivity, boolean z) {
        this.activity = mainDashboardActivity;
        this.showBadge = z;
    }

    // Removes any previous badge and adds a new one to the third navigation item when requested.
    @Override
    public final void run() {
        MainDashboardActivity mainDashboardActivity = MainDashboardActivity.instance;
        MainDashboardActivity host = this.activity;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ViewGroup viewGroup = null;
        InboxBinding currentBinding = (InboxBinding) host.binding;
        ViewGroup viewGroup2 = currentBinding != null ? currentBinding.bottomNavigation : null;
        if (viewGroup2 != null) {
            viewGroup2.removeView(viewGroup2.getChildAt(2));
        }
        InboxBinding inboxBinding = (InboxBinding) host.binding;
        // The item views live inside the menu view, which is the navigation's first child; the
        // third item is index 2.
        View childAt = (inboxBinding == null || (viewGroup = inboxBinding.bottomNavigation) == null) ? null : viewGroup.getChildAt(0);
        com.google.android.material.bottomnavigation.BottomNavigationMenuView menuView = childAt instanceof com.google.android.material.bottomnavigation.BottomNavigationMenuView ? (com.google.android.material.bottomnavigation.BottomNavigationMenuView) childAt : null;
        View childAt2 = menuView != null ? menuView.getChildAt(2) : null;
        com.google.android.material.bottomnavigation.BottomNavigationItemView itemView = childAt2 instanceof com.google.android.material.bottomnavigation.BottomNavigationItemView ? (com.google.android.material.bottomnavigation.BottomNavigationItemView) childAt2 : null;
        if (itemView != null) {
            itemView.removeView(itemView.getChildAt(2));
        }
        // The menu view is passed as parent only to produce layout params; attachToRoot is false,
        // so nothing is added here.
        View inflate = LayoutInflater.from(host).inflate(R.layout.badge_layout, menuView, false);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(inflate.getLayoutParams());
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL; with both 6dp margins the badge sits
        // horizontally centred, pushed right and down from the item's top.
        layoutParams.gravity = 1;
        layoutParams.topMargin = (int) host.getResources().getDimension(R.dimen._6dp);
        layoutParams.leftMargin = (int) host.getResources().getDimension(R.dimen._6dp);
        if (this.showBadge && itemView != null) {
            itemView.addView(inflate, layoutParams);
        }
    }
}
