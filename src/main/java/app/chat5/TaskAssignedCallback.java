/*
 * Reports the outcome of assigning a task from the chat: the assignment sheet passes "S" or "F",
 * and any other value is ignored.
 */
package app.chat5;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.assigntask.AssignTaskFragment;
import app.callchat.SnackbarHelper;

import com.ralvenia.utils.AxleApplication;
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity;
import com.meetaxle.R;

public final class TaskAssignedCallback implements AssignTaskFragment.PatientSelectListener {

    public final PatientChatActivity activity;

    public TaskAssignedCallback(PatientChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPatientSelected(String result) {
        PatientChatActivity activity = this.activity;
        if ("S".equals(result)) {
            // On success, a green-coloured snackbar is attached to the root content view, then the
            // activity finishes. After that, the flag isRefreshList is stored as true, but only
            // when the application instance exists.
            View view = activity.findViewById(android.R.id.content);
            String message = activity.getResources().getString(R.string.str_task_assigned_success_msg);
            int color = ContextCompat.getColor(activity, R.color.success);
            SnackbarHelper.show(view, activity, message, activity, color);
            activity.finish();
            AxleApplication application = AxleApplication.companion.getInstance();
            if (application != null) application.saveBoolean("isRefreshList", Boolean.TRUE);
        } else if ("F".equals(result)) {
            // On failure, only the failure snackbar appears, and the activity stays open.
            View view = activity.findViewById(android.R.id.content);
            String message = activity.getResources().getString(R.string.something_went_wrong);
            int color = ContextCompat.getColor(activity, R.color.failure);
            SnackbarHelper.show(view, activity, message, activity, color);
        }
    }

}
