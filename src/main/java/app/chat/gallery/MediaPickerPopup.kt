/*
 * Shows a bottom-anchored popup that fills the soft keyboard's area with a grid of media file
 * paths read from the device's external media store. The constructor inflates the layout and
 * builds GalleryAdapter, which queries the store once and fills mediaPaths. It also registers the
 * popup as a global layout listener on the root layout, so onGlobalLayout keeps keyboardOpen
 * current and show() can pick its height from it. dismiss() hides each chat screen's own grid,
 * then plays a collapsing circular reveal and only performs the real PopupWindow dismissal when
 * that animation ends. release() removes the layout listener.
 */
package app.chat.gallery

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import app.media.MediaQuery
import app.ui.DimensionUtil
import com.ralvenia.custom.MenuEditText
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.chat.PatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity
import com.bumptech.glide.Glide
import com.meetaxle.R
import java.util.ArrayList

class MediaPickerPopup : PopupWindow, ViewTreeObserver.OnGlobalLayoutListener {

    private val anchorView: ImageView?
    private val anchorActivity: Activity?
    private val rootLayout: ConstraintLayout?
    private val messageField: MenuEditText?
    private var keyboardOpen = false
    /**
     * Set while the collapse animation runs, so that repeated dismiss() calls return early instead
     * of starting a second animation.
     */
    private var dismissing = false
    /**
     * Filled by GalleryAdapter's constructor with the non-null DATA path of each row. It stays
     * null when the popup is built with a null activity, and getCount then reports 0.
     */
    @JvmField var mediaPaths: ArrayList<String>? = null
    /**
     * Fixed height that stands in for the keyboard's area.
     */
    private val keyboardHeight = DimensionUtil.dp(286)
    /**
     * Pixels of hidden screen height above which onGlobalLayout treats the keyboard as open.
     */
    private val keyboardThreshold = 100
    private val view: View
    /**
     * Null when the constructor receives a null activity, which leaves the grid without items.
     */
    @JvmField
    val adapter: GalleryAdapter?

    constructor(activity: Activity?, rootLayout: ConstraintLayout?, text: MenuEditText?, anchorView: ImageView?) :
            super(activity) {
        this.anchorView = anchorView
        anchorActivity = activity
        this.rootLayout = rootLayout
        messageField = text
        // The root layout only supplies layout params here; attachToRoot is false, so the view is
        // shown only through contentView.
        view = LayoutInflater.from(activity).inflate(R.layout.view_pop, this.rootLayout, false)
        adapter = if (activity != null) GalleryAdapter(activity) else null
        DimensionUtil.dp(16)
        DimensionUtil.dp(6)

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = keyboardHeight
        isOutsideTouchable = false
        setBackgroundDrawable(null)

        // The registration stays in place until release() is called, and the observer holds a
        // reference to this popup until then.
        this.rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(this)
        view.findViewById<GridView>(R.id.gridview).adapter = adapter

        contentView = view
    }

    /**
     * Lets the anonymous animation listener reach dismissSuper, which skips the overridden dismiss
     * and its animation.
     */
    private fun callSuperDismiss(any: MediaPickerPopup) {
        any.dismissSuper()
    }

    fun release() {
        rootLayout?.viewTreeObserver?.apply { removeOnGlobalLayoutListener(this@MediaPickerPopup) }
    }

    fun show() {
        // The message field takes focus, so that Back reaches its onKeyPreIme and closes the popup
        // even when the popup opened before the field was touched.
        messageField?.requestFocus()
        // When the keyboard is closed, the popup takes the root layout's width and keyboardHeight
        // minus 10dp. If rootLayout is null, the constructor's MATCH_PARENT width and
        // keyboardHeight remain in effect.
        if (!keyboardOpen) {
            isFocusable = false
            rootLayout?.apply {
                val width = this.width
                val height = keyboardHeight - DimensionUtil.dp(10)
                setWidth(width)
                setHeight(height)
            }
            Rect().also { rootLayout?.getWindowVisibleDisplayFrame(it) }
            showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0)

        } else {
            isFocusable = false
            // When the keyboard is open, the visible frame's top offset is added to the height.
            // For example, a keyboardHeight of 858 px with a frame top of 72 gives a height of
            // 930.
            var rect = Rect().also { rootLayout?.getWindowVisibleDisplayFrame(it) }
            val height = keyboardHeight + rect.top
            setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            setHeight(height)
            showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0)
        }
    }

    /**
     * Returns early while the animation is already running or when the popup is not showing.
     */
    override fun dismiss() {
        if (dismissing || !this.isShowing) {
            return
        }
        // Each chat screen that has a live static instance gets its own gridviews grid hidden.
        var newChat = NewChatActivity.instance
        if (newChat != null) {
            newChat.findViewById<GridView>(R.id.gridviews)?.also { ViewUtils.hide(it) }
        }

        var composeChat = ComposeChatActivity.instance
        if (composeChat != null) {
            composeChat.findViewById<GridView>(R.id.gridviews)?.also { ViewUtils.hide(it) }
        }
        var patientChat = PatientChatActivity.instance
        if (patientChat != null) {
            patientChat.findViewById<GridView>(R.id.gridviews)?.also { ViewUtils.hide(it) }
        }
        var patientChatCompose = ComposePatientChatActivity.instance
        if (patientChatCompose != null) {
            patientChatCompose.findViewById<GridView>(R.id.gridviews)?.also { ViewUtils.hide(it) }
        }


        dismissing = true
        val vw = anchorView?.width ?: 0
        // anY holds the anchor's left edge and anX half of its width, so centerX is the anchor's
        // horizontal middle.
        val anY = anchorView?.left ?: 0

        val anX = vw / 2
        // The reveal collapses towards the horizontal center of the anchor
        val centerX = anY + anX
        val popupHeight = contentView.height
        // The start radius is the distance from (centerX, 0) to the bottom-left corner. For
        // example, a height of 600 with centerX 80 gives sqrt(360000 + 6400) ≈ 605.
        var popupRadius = Math.sqrt((popupHeight * popupHeight + centerX * centerX).toDouble()).toFloat()
        // The radius animates from popupRadius down to 0, so the content shrinks into a point on
        // the top edge at centerX.
        val revealAnim =
                ViewAnimationUtils.createCircularReveal(contentView, centerX, 0, popupRadius, 0f)

        revealAnim.addListener(object : Animator.AnimatorListener {
            // The real dismissal happens only here, so the popup stays visible for the whole
            // animation; dismissing is cleared afterwards so that a later show and dismiss work
            // again.
            override fun onAnimationEnd(arg0: Animator) {
                callSuperDismiss(this@MediaPickerPopup)
                dismissing = false
            }

            override fun onAnimationCancel(arg0: Animator) {
            }

            override fun onAnimationRepeat(arg0: Animator) {
            }

            override fun onAnimationStart(arg0: Animator) {

            }
        })
        revealAnim.start()
    }

    /**
     * Sets keyboardOpen from how much screen height the visible frame and status bar leave
     * unexplained. For example, a 2000 px screen with a frame from 0 to 1100 and a 60 px status
     * bar gives 2000 − 1100 − 60 = 840, which is above 100, so the keyboard counts as open.
     */
    override fun onGlobalLayout() {
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val displayFrame = Rect().also { rootLayout?.getWindowVisibleDisplayFrame(it) }
        val heightDifference = displayFrame.bottom - displayFrame.top
        // resourceId is 0 when the dimension is not found or the activity is null, and the status
        // bar height then counts as 0.
        val resourceId = anchorActivity?.resources?.getIdentifier("status_bar_height", "dimen", "android") ?: 0
        val statusBarHeight = if (resourceId > 0) anchorActivity?.resources?.getDimensionPixelSize(resourceId) ?: 0 else 0
        keyboardOpen = (screenHeight - heightDifference - statusBarHeight) > keyboardThreshold
    }

    private fun dismissSuper() {
        super.dismiss()
    }

    /**
     * Inner class so that it can write the outer popup's mediaPaths.
     */
    inner class GalleryAdapter : BaseAdapter {

        @JvmField var activity: Activity

        /**
         * Queries the media store synchronously during construction. Of the six projected columns,
         * only DATA is read.
         */
        constructor(activity: Activity) {
            this.activity = activity
            val files = ArrayList<String>()
            val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.TITLE)
            if (activity is PatientChatActivity) {
            } else if (activity is NewChatActivity) {
            } else if (activity is ComposeChatActivity) {
            } else if (activity is ComposePatientChatActivity) {
            }

            val queryUri = MediaStore.Files.getContentUri("external")
            val query = MediaQuery(activity, queryUri, projection)
            // If the query returns a null cursor, the loop is skipped and mediaPaths becomes an
            // empty list.
            val cursor = query.query()
            // getColumnIndexOrThrow throws if the cursor lacks the DATA column.
            val columnIndexData = cursor?.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
            while (cursor?.moveToNext() == true) {
                val absolutePathOfImage = columnIndexData?.let { cursor.getString(it) }
                if (absolutePathOfImage != null) {
                    files.add(absolutePathOfImage)
                }
            }
            cursor?.close()
            mediaPaths = files
        }

        override fun getCount(): Int {
            return mediaPaths?.size ?: 0
        }

        /**
         * Returns the position itself, not the path.
         */
        override fun getItem(i: Int): Any {
            return i
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        @SuppressLint("InflateParams")
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            val inflater1 = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val inflater = inflater1.inflate(R.layout.gallery_item, null)

            val imageView = inflater.findViewById<ImageView>(R.id.gallery_item)
            val tickImageView = inflater.findViewById<ImageView>(R.id.iv_select)
            val videoImageView = inflater.findViewById<ImageView>(R.id.iv_video)
            // Glide loads the file at this position, shows the placeholder until it is ready, and
            // center-crops the result into the cell.
            Glide.with(activity).load(mediaPaths?.get(i)).placeholder(R.drawable.profile_bg_white).centerCrop().into(imageView)
            // The tick is shown for paths already selected in the hosting chat screen
            if (activity is NewChatActivity) {
                if (!(activity as NewChatActivity).selectedImagePaths.contains(mediaPaths?.get(i))) {
                    ViewUtils.hide(tickImageView)
                } else {
                    ViewUtils.show(tickImageView)
                }
            } else if (activity is ComposeChatActivity) {
                if (!(activity as ComposeChatActivity).selectedImagePaths.contains(mediaPaths?.get(i))) {
                    ViewUtils.hide(tickImageView)
                } else {
                    ViewUtils.show(tickImageView)
                }
            } else if (activity is PatientChatActivity) {
                if (!(activity as PatientChatActivity).selectedImagePaths.contains(mediaPaths?.get(i))) {
                    ViewUtils.hide(tickImageView)
                } else {
                    ViewUtils.show(tickImageView)
                }
            } else if (activity is ComposePatientChatActivity) {
                if (!(activity as ComposePatientChatActivity).selectedImagePaths.contains(mediaPaths?.get(i))) {
                    ViewUtils.hide(tickImageView)
                } else {
                    ViewUtils.show(tickImageView)
                }
            }

            // The video badge is shown when the path's mime type contains "video". A null path
            // leaves the badge as it was inflated.
            val thedbkey = mediaPaths?.get(i)
            if (thedbkey != null) {
                var mimeType = SnackbarHelper.getmimeType(thedbkey)
                if (mimeType != null && mimeType.contains("video")) {
                    ViewUtils.show(videoImageView)
                } else {
                    ViewUtils.hide(videoImageView)
                }
            }

            // Each cell's click handler gets the popup, this adapter, the cell's tick view and its
            // position.
            imageView.setOnClickListener(ProviderSelectClickListener(this@MediaPickerPopup, this, tickImageView, i))

            return inflater
        }
    }
}
