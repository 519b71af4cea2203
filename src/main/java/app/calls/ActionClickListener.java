/*
 * A click listener holding an action code. Code 0 reads GroupVideoCallActivity.instance into a
 * local and returns. Any other code reads SchedulingNotiActivity.DEFAULT_INT into a local and
 * returns.
 */
package app.calls;

import android.view.View;

import com.ralvenia.views.homeDashboard.home.views.videocall.GroupVideoCallActivity;
import com.ralvenia.views.homeDashboard.profile.views.notification.SchedulingNotiActivity;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0:
                GroupVideoCallActivity groupVideoCallActivity = GroupVideoCallActivity.instance;
                return;
            default:
                int defaultValue = SchedulingNotiActivity.DEFAULT_INT;
                return;
        }
    }
}
