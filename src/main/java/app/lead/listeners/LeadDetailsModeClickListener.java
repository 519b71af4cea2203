/*
 * Sends a click to one of two NewLeadDetailsActivity actions, chosen by a mode fixed at
 * construction, so one class can back two different click targets.
 */
package app.lead.listeners;

import android.view.View;

import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LeadDetailsModeClickListener implements View.OnClickListener {
    public final int mode;
    public final NewLeadDetailsActivity activity;

    public LeadDetailsModeClickListener(NewLeadDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        NewLeadDetailsActivity activity = this.activity;
        // Only mode 0 is matched exactly; any other value, including negatives, runs the default
        // branch.
        switch (mode) {
            case 0: {
                int code = NewLeadDetailsActivity.CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Jumps to step 0x2, which is 2, passing true as the second argument to
                // selectStep.
                activity.selectStep(0x2, true);

                return;
            }
            default: {
                int code = NewLeadDetailsActivity.CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.onSecondaryAction();

                return;
            }
        }
    }
}
