/*
 * When playback finishes, it reports the owning MediaPagerAdapter's video view to that adapter's
 * listener. It reads the view from the adapter at completion time, not from the MediaPlayer that
 * finished.
 */
package app.chat;

import android.media.MediaPlayer;

import com.ralvenia.utils.StateBroadcastingVideoView;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MediaPagerAdapter owner;

    public VideoCompletionListener(MediaPagerAdapter mediaPagerAdapter) {
        this.owner = mediaPagerAdapter;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        MediaPagerAdapter adapter = owner;
        // Throws if the adapter was null at construction.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(
                adapter,
                "this$0");
        StateBroadcastingVideoView videoView = adapter.getMVideoView();
        adapter.listener.onVideoSelected(videoView);
    }
}
