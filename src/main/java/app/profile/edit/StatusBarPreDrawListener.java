/*
 * One-shot pre-draw hook. Right before the given view first draws, it finds the system status bar
 * background view inside it and stores it in the EditProfileActivity view model's statusBarView.
 */
package app.profile.edit;

import android.view.View;
import android.view.ViewTreeObserver;

import com.ralvenia.views.homeDashboard.profile.views.editprofile.view.EditProfileActivity;

public final class StatusBarPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final View view;
    public final EditProfileActivity activity;

    public StatusBarPreDrawListener(
            View view,
            EditProfileActivity activity
    ) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final boolean onPreDraw() {
        final View view = this.view;
        // Removes itself first so the lookup happens on the first frame only.
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        // If the view tree has no view with that id, findViewById returns null and null is stored.
        this.activity.getViewModel()
                .statusBarView
                .setValue(
                        view.findViewById(android.R.id.statusBarBackground)
                );
        // Returning true lets the pending draw go ahead unchanged.
        return true;
    }
}
