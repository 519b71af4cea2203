/*
 * Holds the views of the main dashboard: a DrawerLayout root with a fragment frame, bottom
 * navigation, a drawer with a profile header, and a nested tab bar binding. inflate builds the
 * layout from its resource, finds each child by id and hands the tab bar view to
 * TabBarBinding.bind. The constructor only stores what it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meetaxle.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Stands in for the binding the first commit lacks: the main dashboard (activity_main_dashboard),
 * the fragment frame (flFragment) over the bottom navigation, and the drawer with the profile
 * header and the tab bar.
 */
public final class InboxBinding implements ViewBinding {
    public final DrawerLayout drawerLayout;
    public final FrameLayout flFragment;
    public final BottomNavigationView bottomNavigation;
    public final View drawer;
    public final CircleImageView profileImage;
    public final TextView profileInitials;
    public final TextView profileName;
    public final TextView profileEmail;
    public final TextView profileButton;
    public final TabBarBinding tabBar;

    public InboxBinding(DrawerLayout drawerLayout, FrameLayout flFragment, BottomNavigationView bottomNavigation, View drawer, CircleImageView profileImage, TextView profileInitials, TextView profileName, TextView profileEmail, TextView profileButton, TabBarBinding tabBar) {
        this.drawerLayout = drawerLayout;
        this.flFragment = flFragment;
        this.bottomNavigation = bottomNavigation;
        this.drawer = drawer;
        this.profileImage = profileImage;
        this.profileInitials = profileInitials;
        this.profileName = profileName;
        this.profileEmail = profileEmail;
        this.profileButton = profileButton;
        this.tabBar = tabBar;
    }

    @Override
    public DrawerLayout getRoot() {
        // The return type is narrowed to DrawerLayout, so callers can open or close the drawer
        // from getRoot without a cast.
        return drawerLayout;
    }

    public static InboxBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own top view unattached, so
        // the caller must still set it as content, for example through
        // setContentView(binding.getRoot()).
        View root = inflater.inflate(R.layout.activity_main_dashboard, null, false);
        // The cast requires the layout's top element to be a DrawerLayout, otherwise a
        // ClassCastException is thrown. The findViewById results are not checked, so a missing id
        // leaves a null field instead of failing here as PracticeDataBinding.bind would.
        return new InboxBinding((DrawerLayout) root,
                root.findViewById(R.id.flFragment),
                root.findViewById(R.id.bottomNavigation),
                root.findViewById(R.id.drawer),
                root.findViewById(R.id.profileImage),
                root.findViewById(R.id.profileInitials),
                root.findViewById(R.id.profileName),
                root.findViewById(R.id.profileEmail),
                root.findViewById(R.id.profileButton),
                TabBarBinding.bind(root.findViewById(R.id.tabBar)));
    }
}
