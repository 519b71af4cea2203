/*
 * Turns the result code from AssignTaskFragment into feedback on the patient conversation screen.
 * Both branches collect the same snackbar inputs, differing only in message and colour, and a
 * single showSnackbar call at the end shows the result; only success also resets the fragment's
 * paging and filter.
 */
package app.chat.conversation;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ralvenia.views.homeDashboard.MainDashboardActivity;
import com.meetaxle.R;

import app.assigntask.AssignTaskFragment;

import app.callchat.SnackbarHelper;

import kotlin.jvm.internal.Intrinsics;

import app.retrofit.utils.ResponseUtils;

public final class TaskResultHandler implements AssignTaskFragment.PatientSelectListener {
    public final PatientConversationFragment host;

    public TaskResultHandler(PatientConversationFragment patientConversationFragment) {
        this.host = patientConversationFragment;
    }

    // "S" reports a successful assignment and resets the list to the inbox, "F" a failure.
    @Override
    public final void onPatientSelected(String str) {
        SnackbarHelper snackbarHelper;
        View view;
        Context context;
        String str2;
        FragmentActivity activity;
        Context context2;
        int colorRes;
        boolean areEqual = Intrinsics.areEqual(str, "S");
        PatientConversationFragment fragment = this.host;
        // On success the list restarts from page 0 of the inbox and is marked not loaded, before
        // the snackbar is built.
        if (areEqual) {
            fragment.page = 0;
            fragment.filterType = "inbox";
            fragment.setLoaded(false);
            snackbarHelper = SnackbarHelper.instance;
            // The snackbar anchors on the activity's content root, and the cast requires the host
            // activity to be a MainDashboardActivity.
            view = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            context = fragment.requireContext();
            str2 = fragment.getResources().getString(R.string.str_task_assigned_success_msg);
            Intrinsics.checkNotNullExpressionValue(str2, "resources.getString(R.st\u2026ask_assigned_success_msg)");
            activity = fragment.requireActivity();
            context2 = fragment.requireContext();
            Object obj = androidx.core.content.ContextCompat.class;
            colorRes = R.color.success;
        } else {
            // Any code other than "S" or "F", including null, returns with no snackbar and no
            // state change.
            if (!Intrinsics.areEqual(str, "F")) {
                return;
            }
            // Failure leaves the page and filter as they were.
            snackbarHelper = SnackbarHelper.instance;
            view = ((MainDashboardActivity) fragment.requireActivity()).findViewById(android.R.id.content);
            Intrinsics.checkNotNullExpressionValue(view, "requireActivity() as Mai\u2026yId(android.R.id.content)");
            context = fragment.requireContext();
            str2 = fragment.getResources().getString(R.string.something_went_wrong);
            Intrinsics.checkNotNullExpressionValue(str2, "resources.getString(R.string.something_went_wrong)");
            activity = fragment.requireActivity();
            context2 = fragment.requireContext();
            Object obj2 = androidx.core.content.ContextCompat.class;
            colorRes = R.color.failure;
        }
        ResponseUtils.showSnackbar(context2, colorRes, snackbarHelper, view, context, str2, activity);
    }
}
