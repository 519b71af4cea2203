package androidx.appcompat.widget;

import com.ralvenia.views.homeDashboard.home.views.videocall.VideoCallActivity;

/**
 * Stands in for the project's shared runnable that the first commit posts as IndexedRunnable (the
 * camera-status handler, app.callbacks.CallbackAdapter, with index 26) but lacks: index 26 redraws
 * the video call screen's remote view placeholder after the far side turned its camera on or off.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object target;

    public IndexedRunnable(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 26:
                ((VideoCallActivity) this.target).updateRemoteVideoPlaceholder();
                return;
            default:
                return;
        }
    }
}
