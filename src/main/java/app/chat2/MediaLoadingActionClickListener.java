/*
 * Click handler for MediaLoadingActivity in which the int passed at construction decides what
 * every click does. The action field is final, so an instance always runs the same branch. The
 * snackbar branch reads mediaMessages at currentIndex, so that index must lie inside the list when
 * the button is tapped.
 */
package app.chat2;

import android.view.View;

import app.callchat.SnackbarHelper;
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity;

/**
 * One listener serves two buttons. Action 0 runs activity.getOnBackPressedDispatcher().onBackPressed(), and every other value shows the
 * current media message in a snackbar.
 */
public final class MediaLoadingActionClickListener implements View.OnClickListener {
    public final int action;
    public final MediaLoadingActivity activity;

    public MediaLoadingActionClickListener(MediaLoadingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
            switch (action) {
                case 0:
                    {
                        int defaultIndex = MediaLoadingActivity.DEFAULT_INDEX;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        // Going through the dispatcher means an enabled back callback registered
                        // on the activity handles the press first; only when there is none does
                        // the default back action run.
                        activity.getOnBackPressedDispatcher().onBackPressed();
                    }
                    break;
                default:
                    {
                        int defaultIndex = MediaLoadingActivity.DEFAULT_INDEX;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        // If currentIndex is out of range, get throws before any snackbar is
                        // shown.
                        String message = activity.mediaMessages.get(activity.currentIndex).getMessage();
                        SnackbarHelper.companion.getClass();
                        SnackbarHelper.showMessage(activity, message);
                        break;
                    }
            }
    }
}
