/*
 * Click handler for MediaLoadingActivity that behaves the same as
 * MediaLoadingRefreshClickListener. Action 0 calls togglePlayback() and any other value calls
 * onPlay(), and the final action keeps each instance on one branch.
 */
package app.chat2;

import android.view.View;

import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity;

public final class MediaLoadingRetryClickListener implements View.OnClickListener {
    /**
     * Only 0 selects togglePlayback(); any other value, negatives included, falls to onPlay().
     */
    public final int action;
    public final MediaLoadingActivity activity;

    public MediaLoadingRetryClickListener(MediaLoadingActivity activity, int action) {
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
                        activity.togglePlayback();
                    }
                    break;
                default:
                    {
                        int defaultIndex = MediaLoadingActivity.DEFAULT_INDEX;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                        activity.onPlay();
                        break;
                    }
            }
    }
}
