/*
 * A click listener whose only step is reading GroupVideoCallActivity.instance into a local
 * variable.
 */
package app.calls;

import android.view.View;

import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;

public final class GroupCallEmptyClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        GroupVideoCallActivity groupVideoCallActivity = GroupVideoCallActivity.instance;
    }
}
