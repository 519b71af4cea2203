/*
 * A full-screen media viewer that pages through the chat messages carrying media and plays their
 * videos. onCreate reads a serialized message list and display extras from the intent, keeps the
 * media messages in mediaMessages and replaces each path with a local copy under the app's
 * external "Wayfarer" folder when one exists. currentIndex is shared state: page changes set it,
 * and showCurrentMedia, onVideoSelected and onResume read it to pick the message.
 * MediaPagerAdapter calls back into onFileOpened, onVideoSelected, onPlayerStateChanged and
 * onPlay, and onPause and onResume save and restore the playback position.
 */
package com.ralvenia.views.homeDashboard.home.views.chat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import app.base.BaseActivity
import app.callchat.SnackbarHelper
import app.chat.MediaPagerAdapter
import app.chat2.MediaLoadingActionClickListener
import app.chat2.MediaLoadingRefreshClickListener
import app.chat2.MediaLoadingRetryClickListener
import app.databinding.MediaLoadingBinding
import app.log.ViewUtils
import app.ui.clicks.ClickDispatcher

import com.ralvenia.models.MemberData
import com.ralvenia.models.MessageModel
import com.ralvenia.utils.AxleApplication
import com.ralvenia.utils.CustomViewPager
import com.ralvenia.utils.StateBroadcastingVideoView
import com.meetaxle.R

import java.io.File

class MediaLoadingActivity : BaseActivity<MediaLoadingBinding>(), MediaPagerAdapter.MediaPlaybackListener ,
    SeekBar.OnSeekBarChangeListener {

    /**
     * Caches view lookups by id. Only non-null results are stored, so an id that was not found is
     * looked up again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View?>()

    lateinit var viewPagerAdapter: MediaPagerAdapter
    /**
     * Indexes mediaMessages, not messageList, so it matches the pager position one to one.
     */
    @JvmField var currentIndex = DEFAULT_INDEX
    private var isGroupChat = false
    private var memberData: ArrayList<MemberData>? = null
    /**
     * onProgressChanged seeks through this player, and onResume restores playback only when it is
     * non-null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Playback position in milliseconds, taken from the seek bar in onPause and passed to seekTo
     * in onResume.
     */
    private var savedPosition = 0
    private var progressDialog: ProgressDialog? = null
    private var messageList = ArrayList<MessageModel>()
    /**
     * Preformatted total length shown after the slash in the elapsed-time text. onFileOpened
     * replaces it with its status argument.
     */
    private var totalDurationText = "00:00"
    private var userImage = ""
    private var profileColor = ""
    /**
     * Filtered subset of messageList that backs the pager, so pager positions are indices into
     * this list.
     */
    @JvmField val mediaMessages = ArrayList<MessageModel>()
    /**
     * Bound to the main looper, so progressUpdater can touch views on the UI thread.
     */
    private val playbackHandler = Handler(Looper.getMainLooper())

    override fun inflateBinding(inflater: LayoutInflater): MediaLoadingBinding {
        // Inflates with the activity's own layoutInflater, not the inflater passed in.
        return MediaLoadingBinding.inflate(layoutInflater)
    }
/** Sets up the seek bar range and the total duration text once a file is opened **/
    override fun onFileOpened(status: String, posView: StateBroadcastingVideoView) {

        (binding?.mediaSheet?.seventhText as SeekBar?)?.min = 0
        (binding?.mediaSheet?.seventhText as SeekBar?)?.max = (viewPagerAdapter.videoView.duration)
        // Because max is the video duration, seek bar progress values are millisecond positions
        // that can be passed straight to seekTo.
        totalDurationText = status
    }
/** Slides the header and the media controls out of view or back in when the user taps on the media **/
    override fun onPlay() {
        ViewUtils.logDebug("MediaLoadingActivity", "clicked")
        // A visible header means the controls are showing. The header then slides up by its own
        // height and the bottom controls slide down by the same amount, and each is hidden when
        // its animation ends. Otherwise both slide back to 0. Alpha stays at 1.0 in both branches,
        // so only the translation animates.
        if (binding?.headerLayout?.isVisible == true) {
            binding?.headerLayout?.animate()?.translationY(-(binding?.headerLayout?.height?.toFloat() ?: 0.0f))?.alpha(1.0f)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding?.headerLayout?.let { ViewUtils.hide(it) }
                    }
                })
            binding?.mediaSheet?.secondLayout?.animate()
                ?.translationY(binding?.headerLayout?.height?.toFloat() ?: 0.0f)?.alpha(1.0f)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding?.mediaSheet?.secondLayout?.let { ViewUtils.hide(it) }
                        // Display mode gets "m" only after the controls finish hiding, and "a"
                        // when they reappear, which is the same value onCreate sets.
                        SnackbarHelper.setDisplayMode(this@MediaLoadingActivity, "m")
                    }
                })
        } else {

            // The view is shown in onAnimationStart rather than onAnimationEnd, so it is visible
            // while it slides back in.
            binding?.headerLayout?.animate()?.translationY(0f)?.alpha(1.0f)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding?.headerLayout?.let { ViewUtils.show(it) }
                    }
                })
            binding?.mediaSheet?.secondLayout?.animate()?.translationY(0f)?.alpha(1.0f)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        binding?.mediaSheet?.secondLayout?.let { ViewUtils.show(it) }
                        SnackbarHelper.setDisplayMode(this@MediaLoadingActivity, "a")
                    }
                })
        }

    }
/** Loads the current media into the video view and leaves it paused **/
    override fun onVideoSelected(posView: StateBroadcastingVideoView) {
        // sixthText is shown while paused and fifthText while playing, as in togglePlayback. The
        // video is paused below, so this is the paused state.
        binding?.mediaSheet?.fifthText?.let { ViewUtils.hide(it) }
        binding?.mediaSheet?.sixthText?.let { ViewUtils.show(it) }
        // The path may already be a local file, because onCreate rewrites message when a
        // downloaded copy exists.
        viewPagerAdapter.videoView.setVideoPath(mediaMessages[currentIndex].message)
        viewPagerAdapter.videoView.pause()
    }
/** Handles back navigation **/
    override fun navigateBack() {
        finish()
    }
/** Loads the cached view if already initialized to avoid redundant lookups **/
    fun findCachedView(id: Int): View? {
        // Consults the cache first and falls back to findViewById only on a miss.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
/** Handles video playback toggle between play and pause states **/
    fun togglePlayback() {
        // The current isPlaying state decides the action, and the two buttons are swapped to match
        // the new state.
        if (viewPagerAdapter.videoView.isPlaying) {
            viewPagerAdapter.videoView.pause()
            binding?.mediaSheet?.sixthText?.let { ViewUtils.show(it) }
            binding?.mediaSheet?.fifthText?.let { ViewUtils.hide(it) }
        } else {
            viewPagerAdapter.videoView.start()
            binding?.mediaSheet?.sixthText?.let { ViewUtils.hide(it) }
            binding?.mediaSheet?.fifthText?.let { ViewUtils.show(it) }
        }
    }
/** Shows the upload date and position of the current media and starts its video if it has one **/
    fun showCurrentMedia() {
        // Resets the time text before the new item's duration is known.
        binding?.mediaSheet?.secondText?.text = "00:00 / 00:00"
        val inputDate =
            SnackbarHelper.convertToLocalTime(mediaMessages[currentIndex].messageTime)
        val outputDate = "MMM dd, yyyy"
        // The converted time is parsed with this six-digit-fraction pattern. With currentIndex 2
        // of 7 items, the header reads "Uploaded <date> • 3 of 7".
        val formattedDate =
            SnackbarHelper.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", outputDate, inputDate)

        binding?.dateText?.text =
            "Uploaded $formattedDate • ${currentIndex + 1} of ${mediaMessages.size}"

        // Asks the adapter for the page at currentIndex, so the VideoView lookups below run
        // against that page's layout.
        val pageView = binding?.mediaPager?.let {
            viewPagerAdapter.instantiateItem(it, currentIndex)
        } as ConstraintLayout
        val landscapeVideo = pageView.findViewById<View>(R.id.videoViewL) as VideoView
        val portraitVideo = pageView.findViewById<View>(R.id.videoViewP) as VideoView

        // Whichever VideoView is visible sets the orientation used for playback. If neither is
        // visible the item is not a video, so firstAvatar is concealed and the method returns
        // before showing it.
        when {
            landscapeVideo.isVisible -> {
                landscapeVideo.setVideoPath(mediaMessages[currentIndex].message)
                landscapeVideo.start()
            }

            portraitVideo.isVisible -> {
                portraitVideo.setVideoPath(mediaMessages[currentIndex].message)
                portraitVideo.start()
            }

            else -> {
                binding?.mediaSheet?.firstAvatar?.let { ViewUtils.conceal(it) }
                return
            }
        }
        binding?.mediaSheet?.firstAvatar?.let { ViewUtils.show(it) }
    }
/** Updates the seek bar and the elapsed time text while the video is playing **/
    private val progressUpdater = object : Runnable {
        // Copies the video position into the seek bar and refreshes max on each tick, since the
        // duration may not be known on the first pass.
        override fun run() {
            val currentPosition = viewPagerAdapter.videoView.currentPosition

            (binding?.mediaSheet?.seventhText as SeekBar?)?.progress = currentPosition
            (binding?.mediaSheet?.seventhText as SeekBar?)?.max = viewPagerAdapter.videoView.duration // Update max

// Update time text
            val totalSeconds = currentPosition / 1000
            // Example: 3,725,000 ms gives totalSeconds 3725, hours 1, minutes 62 - 60 = 2 and
            // seconds 3725 - 3600 - 120 = 5, shown as "01:02:05". Under one hour only "mm:ss" is
            // used.
            val hours = totalSeconds / 3600
            val minutes = (totalSeconds / 60) - (hours * 60)
            val seconds = totalSeconds - (hours * 3600) - (minutes * 60)

            binding?.mediaSheet?.secondText?.text =
                "${if (hours > 0) String.format("%02d:%02d:%02d", hours, minutes, seconds) else String.format("%02d:%02d", minutes, seconds)} / $totalDurationText"


// Continue updating if playing
            if (viewPagerAdapter.videoView.isPlaying) {
                // Reposts itself every 100 ms only while the video plays. Once paused, the loop
                // stops until onPlayerStateChanged posts it again.
                playbackHandler.postDelayed(this, 100)
            }
        }
    }

    /**
     * Each state change starts a progressUpdater run after 100 ms.
     */
    override fun onPlayerStateChanged(posView: StateBroadcastingVideoView) {
        ViewUtils.logDebug(
            "dkjfkdjkds...4",
            viewPagerAdapter.videoView.currentPosition.toString()
        )
        playbackHandler.postDelayed(progressUpdater, 100)
    }

    @SuppressLint("JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts in mode "a", the same value onPlay sets when the controls become visible.
        SnackbarHelper.setDisplayMode(this@MediaLoadingActivity, "a")

        val prevHeight=binding?.headerLayout?.translationY
        // Turns a tap on the pager into performClick while letting swipes through.
        binding?.mediaPager?.setOnTouchListener(TapTouchListener())

        binding?.backButton?.setOnClickListener(
            MediaLoadingActionClickListener(
                this,
                0
            )
        )
        (binding?.mediaSheet?.seventhText as SeekBar?)?.setOnSeekBarChangeListener(this)

        var clickedMediaUrl = ""
        // The "list" extra is cast to a non-null list, so the intent must carry it. The other
        // string extras fall back to empty strings.
        intent?.let {
            messageList = it.getSerializableExtra("list") as ArrayList<MessageModel>
            clickedMediaUrl = it.getStringExtra("selected") ?: ""

            binding?.nameText?.text = it.getStringExtra("userName")

            userImage = it.getStringExtra("userImage") ?: ""
            profileColor = it.getStringExtra("profileColor") ?: ""
            memberData = it.getSerializableExtra("memberData") as ArrayList<MemberData>?
            isGroupChat = it.getBooleanExtra("isGroupChat", false)
        }

        // Takes the text after the last '/', or the whole string when there is none (-1 + 1 = 0).
        // For example, ".../a/b.mp4" gives "b.mp4".
        val clickedFileName = clickedMediaUrl.substring(clickedMediaUrl.lastIndexOf('/') + 1)
        val musicDirectory = File(getExternalFilesDir("/"), "Wayfarer")
        val file = File("$musicDirectory/$clickedFileName")

        // Built the same way as the rewritten message paths below, so the indexOfFirst match can
        // find the tapped item.
        val resolvedImageUrl = if (file.exists()) "$musicDirectory/$clickedFileName" else clickedMediaUrl

// Load profile images
        if (!isGroupChat) {
            binding?.groupChatLayout?.let { ViewUtils.hide(it) }
            ViewUtils.showAll(binding?.profileImage, binding?.imageAbText)
            SnackbarHelper.loadProfileImage(
                context = this,
                senderImage = userImage,
                imageProfile = binding?.profileImage,
                imageAbText = binding?.imageAbText,
                fullName = binding?.nameText?.text.toString(),
                profileColor = profileColor
            )
        } else {
            // When memberData is null in a group chat, the avatar views are left untouched.
            memberData?.let { data ->
                if (data.size > 2) {
                    binding?.groupChatLayout?.let { ViewUtils.show(it) }
                    ViewUtils.hideAll(binding?.profileImage, binding?.imageAbText)

// First member
                    SnackbarHelper.loadMemberImage(
                        context = this,
                        senderImage = data[0].image ?: "",
                        imageProfile = binding?.imageOne,
                        imageAbText = binding?.imageTextOne,
                        fullName = "${data[0].firstName} ${data[0].lastName}",
                        profileColor = data[0].profileColor ?: "",
                        imageTextOneBackground = binding?.imageTextOneBackground
                    )

// Second member
                    SnackbarHelper.loadMemberImage(
                        context = this,
                        senderImage = data[1].image ?: "",
                        imageProfile = binding?.imageTwo,
                        imageAbText = binding?.imageTextTwo,
                        fullName = "${data[1].firstName} ${data[1].lastName}",
                        profileColor = data[1].profileColor ?: "",
                        imageTextOneBackground = binding?.imageTextTwoBackground
                    )

// Current user
                    SnackbarHelper.loadMemberImage(
                        context = this,
                        senderImage = AxleApplication.instance?.getString("senderImage") ?: "",
                        imageProfile = binding?.imageThree,
                        imageAbText = binding?.imageTextThree,
                        fullName = "${
                            AxleApplication.instance?.getString("senderFirstName")
                        } ${AxleApplication.instance?.getString("senderLastName")}",
                        profileColor = AxleApplication.instance?.getString("profileColor") ?: "",
                        imageTextOneBackground = binding?.imageTextThreeBackground
                    )
                } else {
                    binding?.groupChatLayout?.let { ViewUtils.hide(it) }
                    ViewUtils.showAll(binding?.profileImage, binding?.imageAbText)

                    SnackbarHelper.loadProfileImage(
                        context = this,
                        senderImage = "",
                        imageProfile = binding?.profileImage,
                        imageAbText = binding?.imageAbText,
                        fullName = binding?.nameText?.text.toString(),
                        profileColor = "#0ACADC"
                    )
                }

            }
        }

        // Keeps messages with a non-empty mediaName and a non-zero messageType. The MessageModel
        // objects are shared with messageList, so rewriting message here changes both lists.
        messageList.forEach {

            if ((it.mediaName != "" && it.messageType != 0)) {
                val fileName = it.message.substring(it.message.lastIndexOf('/') + 1)
                val musicDirectory = File(getExternalFilesDir("/"), "Wayfarer")
                val file = File("$musicDirectory/$fileName")
                if (file.exists()) {
                    it.message = "$musicDirectory" + "/" + fileName
                }
                mediaMessages.add(it)
            }
        }
        // Falls back to the first page when the tapped URL matches no media message.
        val initialPosition = mediaMessages.indexOfFirst {
            it.message == resolvedImageUrl
        }.takeIf { it != -1 } ?: 0

        viewPagerAdapter = MediaPagerAdapter(this, mediaMessages, this)
        binding?.mediaPager?.offscreenPageLimit = 0
        binding?.mediaPager?.adapter = viewPagerAdapter
        binding?.mediaPager?.setCurrentItem(initialPosition)
        // Set before showCurrentMedia, which reads it.
        currentIndex = initialPosition

        showCurrentMedia()


        // Keeps currentIndex in step with the visible page and refreshes the date, counter and
        // playback for it.
        binding?.mediaPager?.setOnPageChangeListener(object : CustomViewPager.PageChangeListener {
            override fun onPageChanged(position: Int) {
                currentIndex = position
                showCurrentMedia()
            }

            // Nothing happens when a scroll starts or stops.
            override fun onScrollStarted() {

            }

            override fun onScrollStopped() {
            }


        })

        // Setup click listeners
        binding?.mediaSheet?.sixthText?.setOnClickListener(
            MediaLoadingRefreshClickListener(
                this,
                0
            )
        )
        // The same listener classes are attached to several views, each time with a different
        // integer argument.
        binding?.mediaSheet?.fifthText?.setOnClickListener(
            MediaLoadingRetryClickListener(
                this,
                0
            )
        )
        binding?.mediaSheet?.thirdView?.setOnClickListener(
            ClickDispatcher(
                20,
                this
            )
        )
        binding?.mediaSheet?.readMoreText?.setOnClickListener(
            MediaLoadingActionClickListener(
                this,
                1
            )
        )
        binding?.viewPagerContainer?.setOnClickListener(
            MediaLoadingRefreshClickListener(
                this,
                1
            )
        )
        binding?.contentLayout?.setOnClickListener(
            MediaLoadingRetryClickListener(
                this,
                1
            )
        )

    }
/** Detects touch gestures to differentiate scrolling from tapping **/
    class TapTouchListener : View.OnTouchListener {

        /**
         * Reset on every ACTION_DOWN, so each gesture is judged on its own.
         */
        private var moved = false
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                moved = false
            }
            if (motionEvent.action == MotionEvent.ACTION_MOVE) {
                moved = true
            }
            if (motionEvent.action == MotionEvent.ACTION_UP && !moved) {
                // Returns false in every case, so the pager still receives the events and swiping
                // keeps working.
                view.performClick()
            }
            return false
        }
    }
/** Pauses video playback and saves the current position **/
    override fun onPause() {
        // Only acts when the adapter's rlView is visible. The seek bar progress is saved because
        // it holds the millisecond position.
        if (viewPagerAdapter.rlView.isVisible) {
            viewPagerAdapter.videoView.pause()
            savedPosition = (binding?.mediaSheet?.seventhText as SeekBar?)?.progress ?: 0
        }
        super.onPause()
    }
/** Updates video playback position when the user interacts with the SeekBar **/
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags seek. Programmatic progress updates from progressUpdater would otherwise
        // feed back into seeking. If mediaPlayer is null the seek is skipped, but playback still
        // starts.
        if (fromUser) {
            binding?.mediaSheet?.sixthText?.let { ViewUtils.hide(it) }
            binding?.mediaSheet?.fifthText?.let { ViewUtils.show(it) }
            ViewUtils.logDebug("dkjfkdjkds...1", seekBar?.progress.toString())
            mediaPlayer?.seekTo(progress.toLong(), MediaPlayer.SEEK_CLOSEST)
            viewPagerAdapter.videoView.start()

        }

    }
/** Resumes video playback when returning to the screen **/
    override fun onResume() {
        // Reloads the current message's path, then seeks to savedPosition before starting, with
        // the loader shown until playback resumes.
        if (viewPagerAdapter.rlView.isVisible && mediaPlayer != null) {
            ViewUtils.showAll(viewPagerAdapter.loader, binding?.mediaSheet?.eighthView)
            ViewUtils.hideAll(binding?.mediaSheet?.sixthText, binding?.mediaSheet?.fifthText)
            viewPagerAdapter.videoView.setVideoPath(mediaMessages[currentIndex].message)
            viewPagerAdapter.videoView.seekTo(savedPosition) // Restore play position
            viewPagerAdapter.videoView.start()
            ViewUtils.logDebug("MediaLoadingActivity", "position $savedPosition")
        }

        super.onResume()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }

    companion object {
        /**
         * Starting index until onCreate resolves the tapped item's position.
         */
        const val DEFAULT_INDEX = 0
    }

}
