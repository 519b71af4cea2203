/*
 * Runs when the prepared player reports a video size. It formats the video view's duration, hides
 * the Lottie loader and the activity's progress bar, shows the pause icon and hides the play icon.
 * It then tells the adapter's listener, passing the duration string and the video view to
 * onFileOpened and then the video view to onPlayerStateChanged.
 */
package app.chat

import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.MediaController
import android.widget.ProgressBar
import app.log.gone
import app.log.invisible
import app.log.printLog
import app.log.visible
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity
import com.meetaxle.R

class VideoSizeListener(
    private val owner: MediaPagerAdapter,
    private val itemView: View,
    private val loader: LottieAnimationView
) : MediaPlayer.OnVideoSizeChangedListener {
    override fun onVideoSizeChanged(mediaPlayer: MediaPlayer, width: Int, height: Int) {
        // The duration is in milliseconds, so this value holds whole seconds, and 125400 ms gives
        // 125.
        val millis: Int = owner.mVideoView.duration / 1000
        printLog("TAG", "...aaa $millis")
        val hh: Int = millis / 3600
        // With no hours, 125 s gives mm 2 and ss 5, which formats as "02:05".
        val mm: Int = (millis / 60) - (hh * 60)
        val ss: Int = millis - (hh * 3600) - (mm * 60)

        // Hours are shown when present, and mm is minutes within the hour, so 3725 s shows "01:02:05".
        val duration = if (hh > 0) String.format("%02d:%02d:%02d", hh, mm, ss) else String.format("%02d:%02d", mm, ss)
        printLog("ViewPagerAdapter", duration)


        val mediaController =
            MediaController(
                owner.context,
                false
            )
        owner.mVideoView.setMediaController(null)
        mediaController.setAnchorView(itemView.findViewById(R.id.container))
        loader.gone()
        val progressBar =
            (owner.context as MediaLoadingActivity).findViewById<ProgressBar>(
                R.id.progressBar
            )
        progressBar.gone()
        val ivPause =
            (owner.context as MediaLoadingActivity).findViewById<ImageView>(R.id.iv_pause)
        ivPause.visible()

        val ivPlay =
            (owner.context as MediaLoadingActivity).findViewById<ImageView>(R.id.iv_play)
        // The play icon is made invisible rather than gone, so it keeps its space in the layout.
        ivPlay.invisible()

        // onFileOpened is called before onPlayerStateChanged, and both receive the same video
        // view.
        owner.listener.apply {
            this.onFileOpened(duration, owner.mVideoView);
            this.onPlayerStateChanged(owner.mVideoView)
        }
    }
}
