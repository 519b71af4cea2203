package assigntask;

import android.view.View;

import androidx.activity.ComponentActivity;

/**
 * Stands in for the back icon listener of ChangeUserAccessLevelActivity (the first commit names it
 * but lacks it): a click goes back as the back key does.
 */
public final class TaskClickListener implements View.OnClickListener {
    public final int kind;
    public final ComponentActivity activity;

    public TaskClickListener(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
