/*
 * When a MediaPlayer finishes preparing, this hands it to the hosting MediaLoadingActivity and
 * attaches a VideoSizeListener and a VideoCompletionListener built from the same adapter, item
 * view and loader, so size and completion handling start only after preparation.
 */
package app.chat

import android.media.MediaPlayer
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity

class MediaPreparedListener(
    private val owner: MediaPagerAdapter,
    private val itemView: View,
    private val loader: LottieAnimationView
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mediaPlayer: MediaPlayer) {
        (owner.context as MediaLoadingActivity).mediaPlayer = mediaPlayer
        mediaPlayer.setOnVideoSizeChangedListener(
            VideoSizeListener(
                owner, itemView, loader
            )
        )
        mediaPlayer.setOnCompletionListener(
            VideoCompletionListener(
                owner
            )
        )
    }
}
