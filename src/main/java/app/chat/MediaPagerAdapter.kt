/*
 * Builds one ViewPager page per MessageModel and uses the message's mime type to choose between a
 * video player, a Glide image and a document card with name, extension and thumbnail. Video pages
 * pick a landscape or portrait player from the file's rotation metadata and report play and pause
 * through MediaPlaybackListener. The open button goes to MediaItemClickListener, which launches an
 * external viewer. The page root is the object handed back to the ViewPager, so isViewFromObject
 * and destroyItem need it to be a ConstraintLayout.
 */
package app.chat

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.MessageModel
import com.ralvenia.utils.StateBroadcastingVideoView
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.meetaxle.R
import java.io.File
import app.ui.clicks.ActionClickListener
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher2

class MediaPagerAdapter(
    val context: Context,
    val messageList: ArrayList<MessageModel>,
    @JvmField val listener: MediaPlaybackListener
) : PagerAdapter() {

    /**
     * mVideoView, loader and rlView are overwritten by each instantiateItem call. They therefore
     * refer to the most recently built page, which the ViewPager may create ahead of the visible
     * one. Reading mVideoView before any video page exists throws.
     */
    lateinit var mVideoView: StateBroadcastingVideoView
    var loader: LottieAnimationView?= null
    private val layoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    lateinit var rlView: RelativeLayout

    /**
     * instantiateItem returns the inflated root, so each page matches its own view. The cast
     * throws if the root of media_item is not a ConstraintLayout.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as ConstraintLayout
    }

    override fun getCount(): Int {
        return messageList.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        ViewUtils.log("ViewPagerAdapter", "destroyed ${position}")
        container.removeView(obj as ConstraintLayout)
    }

    @SuppressLint("JavascriptInterface")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val itemView: View = layoutInflater.inflate(R.layout.media_item, container, false)
        val imageView = itemView.findViewById(R.id.imageViewMain) as ImageView
        val thumbnail = itemView.findViewById(R.id.fileThumbnail) as ImageView
        val fileName = itemView.findViewById(R.id.file_name) as TextView
        val fileType = itemView.findViewById(R.id.file_type) as TextView
        val actionOpen = itemView.findViewById(R.id.actionOpen) as Button
        val videoViewL = itemView.findViewById(R.id.videoViewL) as StateBroadcastingVideoView
        val videoViewP = itemView.findViewById(R.id.videoViewP) as StateBroadcastingVideoView
        val loader_main = itemView.findViewById(R.id.loader_main) as LottieAnimationView
        rlView = itemView.findViewById(R.id.rl_view) as RelativeLayout
        loader = loader_main
        ViewUtils.show(loader_main)
        // A null mime type matches none of the branches, which leaves the layout's defaults in
        // place with the loader still showing.
        val mimeType = SnackbarHelper.getMimeType(messageList[position].message)
        if (mimeType != null) {
            if (mimeType.startsWith("video")) {
                val videoFile = File(messageList[position].message)
                // Rotation stays 0 when the file is missing or has no rotation key, and then the
                // landscape view is used. A recording tagged 90, for example, selects videoViewP.
                var rotation = 0
                if(videoFile.exists()){
                    // retrieve video metadata for Rotation
                    val retrieverGetRotation = MediaMetadataRetriever()
                    retrieverGetRotation.setDataSource(videoFile.absolutePath)
                    val exifInterface = retrieverGetRotation.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    retrieverGetRotation.release()
                    rotation = if(exifInterface != null ) exifInterface.toInt() else 0
                }

                if(rotation == 90 || rotation == 270){
                    ViewUtils.hide(videoViewL)
                    ViewUtils.show(videoViewP)
                    mVideoView = videoViewP
                }else{
                    ViewUtils.hide(videoViewP)
                    ViewUtils.show(videoViewL)
                    mVideoView = videoViewL
                }
                ViewUtils.show(rlView)
                ViewUtils.show(mVideoView)
                ViewUtils.hide(imageView)
                ViewUtils.hide(thumbnail)
                ViewUtils.hide(actionOpen)
                ViewUtils.hide(fileName)
                ViewUtils.hide(fileType)
                ViewUtils.log("ViewPagerAdapter", messageList[position].message)
                mVideoView.setVideoPath(messageList[position].message)
                mVideoView.start()
                val mediaLoadingActivity = context as MediaLoadingActivity
                // The progress bar and the play and pause icons belong to the activity, not to the
                // page, so every video page shares them. The icons stay invisible while the
                // spinner shows, until onPrepared hides the spinner and this page's loader.
                val progressBar = mediaLoadingActivity.findViewById<ProgressBar>(R.id.progressBar)
                ViewUtils.show(progressBar)
                val exoPlay = mediaLoadingActivity.findViewById<ImageView>(R.id.iv_play)
                ViewUtils.invisible(exoPlay)
                val exoPause = mediaLoadingActivity.findViewById<ImageView>(R.id.iv_pause)
                ViewUtils.invisible(exoPause)
                mVideoView.setOnPreparedListener{
                    if (progressBar != null) {
                        ViewUtils.hide(progressBar)
                        ViewUtils.hide(loader_main)
                        ViewUtils.invisible(imageView)
                    }
                }
                // This page's player is captured in a local because mVideoView may be reassigned
                // by a later page before play or pause fires.
                val pageVideoView = mVideoView
                mVideoView.setPlayPauseListener(object: StateBroadcastingVideoView.PlayPauseListener {
                    override fun onPlay() {
                        listener.onPlayerStateChanged(pageVideoView)
                    }

                    override fun onPause() {
                       listener.onPlayerStateChanged(pageVideoView)
                    }
                })
            } else if (mimeType.startsWith("image")) {
                ViewUtils.log("ViewPagerAdapter", messageList[position].message)

                ViewUtils.hide(thumbnail)
                ViewUtils.hide(actionOpen)
                ViewUtils.hide(fileName)
                ViewUtils.hide(fileType)
                ViewUtils.hide(rlView)
                ViewUtils.show(imageView)

                // The message is loaded as a local File. MediaImageLoadListener hides this page's
                // loader whether the load succeeds or fails.
                Glide.with(context)
                    .load(File(messageList[position].message))
                    .listener(MediaImageLoadListener(loader_main))
                    .into(imageView)

            } else {
                ViewUtils.hide(rlView)
                ViewUtils.hide(imageView)
                ViewUtils.show(thumbnail)
                ViewUtils.show(actionOpen)
                ViewUtils.show(fileName)
                ViewUtils.show(fileType)
                // Document pages show no loader, and loader here is the one just assigned from
                // this page.
                loader?.let {
                    ViewUtils.hide(it)
                }

                val docFile = File(messageList[position].message)
                fileName.text = messageList[position].mediaName
                val file = docFile.name
                // This is the extension after the last dot, so "report.pdf" gives "pdf", and a
                // name without a dot gives an empty string.
                fileType.text = file.substringAfterLast('.', "")
                val bitmapDraw = SnackbarHelper.loadDocumentBitmap(docFile, context)
                // If ".pdf" appears anywhere in the path, the thumbnail uses FIT_XY, and any other
                // file uses CENTER_INSIDE.
                if (messageList[position].message.contains(".pdf")) {
                    thumbnail.scaleType = ImageView.ScaleType.FIT_XY
                } else {
                    thumbnail.scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
                thumbnail.setImageBitmap(bitmapDraw)
            }
        }

        // Listeners are attached for every page type, including on views that were hidden above.
        actionOpen.setOnClickListener(MediaItemClickListener(this, position, itemView))
        thumbnail.setOnClickListener(ActionClickListener(18, this))
        imageView.setOnClickListener(ClickDispatcher(13, this))
        rlView.setOnClickListener(ClickDispatcher2(9, this))

        container.addView(itemView)
        return itemView
    }

    /**
     * Of these callbacks, this adapter calls only onPlayerStateChanged, on both play and pause,
     * and passes that page's player.
     */
    interface MediaPlaybackListener {
        fun onPlay()
        fun onPlayerStateChanged(player: StateBroadcastingVideoView)
        fun onVideoSelected(player: StateBroadcastingVideoView)
        fun onFileOpened(viewLoc: String, clickedView: StateBroadcastingVideoView)
    }

    /**
     * Both callbacks return false, so Glide still sets the drawable or handles the failure as
     * usual, and the loader is hidden in either case.
     */
    private class MediaImageLoadListener constructor(
        private val loader_main: LottieAnimationView
    ) : RequestListener<Drawable?> {
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            ViewUtils.hide(loader_main)
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            ViewUtils.hide(loader_main)
            return false
        }
    }

}
