/*
 * Shows a patient's chat media full screen in a swipeable pager, under a header naming the patient
 * and above a bottom sheet of actions. onCreate reads the URLs, patient and start position from
 * the intent, hands a copy of the URLs to MediaPagerAdapter, and wires the pager, click
 * dispatchers and sheet actions. The adapter reports page taps through onPageClicked, which runs
 * toggleHeader. The download and action listeners get a file path and name worked out once, from
 * the starting page.
 */
package com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.assigntask.DispatchingClickListener
import app.actions.ActionClickListener
import app.clicks.DownloadClickListener
import app.databinding.MediaLoadingBinding
import app.log.hide
import app.log.hideView
import app.log.hideViews
import app.log.show
import app.log.trace
import app.media.ClickOnReleaseTouchListener
import app.media.MediaPageListener
import app.media.MediaPagerAdapter
import app.callchat.SnackbarHelper
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.ClickDispatcher2
import app.base.BaseActivity
import com.ralvenia.models.PatientsList
import androidx.viewbinding.ViewBinding

/**
 * As the adapter's PageListener, this activity receives the tap callbacks from the adapter built
 * in onCreate.
 */
class ViewMediaActivity : BaseActivity<ViewBinding>(), MediaPagerAdapter.PageListener {

    lateinit var viewImagesAdapter: MediaPagerAdapter
    /**
     * Holds the URLs from the "mediaUrls" extra. tempList is a copy of them, and the adapter and
     * the file-name logic read that copy.
     */
    private val mediaUrls = ArrayList<String>()
    private val tempList = ArrayList<String>()
    /**
     * Comes from the "position" extra and is 0 when that extra is absent. It must index into the
     * URL list, or the lookups in onCreate throw.
     */
    var initialPosition: Int = 0
    var selectedPagePosition = 0
    var progressDialog: ProgressDialog? = null

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    override fun onBackClicked() {
        finish()
    }

    override fun inflateBinding(inflater: LayoutInflater?): ViewBinding {
        return MediaLoadingBinding.inflate(layoutInflater)
    }

    // A tap on the page shows or hides the header and the bottom sheet.
    override fun onPageClicked() = toggleHeader()

    /**
     * The header's visibility picks the direction. When hiding, the header slides up by its own
     * height and the sheet slides down by the header's height: a 120 px header gives -120 and
     * +120. Each view is hidden only when its animation ends. When showing, both views slide back
     * to 0 and are made visible as the animation starts. The method returns at once for any other
     * binding type.
     */
    fun toggleHeader() {
        if (binding !is MediaLoadingBinding)
            return
        val binding1 = binding as MediaLoadingBinding
        if (binding1.headerLayout?.visibility == View.VISIBLE) {
            binding1.headerLayout?.let { header ->
                header.animate()
                    .translationY(-header.height.toFloat())
                    .alpha(1.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            (binding as MediaLoadingBinding?)?.headerLayout?.let { header -> hide(header) }
                        }
                    })
            }


            binding1.mediaSheet?.secondLayout?.let { thirdHeader ->
                thirdHeader.animate()
                    .translationY(binding1.headerLayout?.height?.toFloat() ?: 0f)
                    .alpha(1.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            (binding as MediaLoadingBinding?)?.mediaSheet?.secondLayout?.let { hide(it) }
                            // The sheet switches to "m" only after it has finished sliding out.
                            // The show branch sets "a" back as the slide-in starts.
                            SnackbarHelper.setDisplayMode(this@ViewMediaActivity, "m")
                        }
                    })
            }
        } else {
            binding1.headerLayout?.animate()
                ?.translationY(0.0f)
                ?.alpha(1.0f)
                ?.setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        (binding as MediaLoadingBinding?)?.headerLayout?.let { header -> show(header) }
                    }
                })


            binding1.mediaSheet?.secondLayout?.let { thirdHeader ->
                thirdHeader.animate()
                    .translationY(0.0f)
                    .alpha(1.0f)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            (binding as MediaLoadingBinding?)?.mediaSheet?.secondLayout?.let { show(it) }
                            SnackbarHelper.setDisplayMode(this@ViewMediaActivity, "a")
                        }
                    })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity opens in the same mode that the show branch of toggleHeader sets, because
        // the header and sheet start out visible.
        SnackbarHelper.setDisplayMode(this, "a")

        val binding1 = binding as MediaLoadingBinding?

        binding1?.headerLayout?.translationY ?: 0f
        binding1?.mediaPager?.setOnTouchListener(ClickOnReleaseTouchListener())

        intent?.let {
            // Both extras are cast to non-null types, so a missing extra throws here.
            val uris = it.getSerializableExtra("mediaUrls") as ArrayList<String>
            val patient = it.getSerializableExtra("patientData") as PatientsList
            initialPosition = it.getIntExtra("position",0)
            mediaUrls.addAll(uris)

            arrayOf(binding1?.profileImage, binding1?.imageAbText).hideViews()

            binding1?.nameText?.text = patient.patient
            binding1?.dateText?.text = patient.practiceName
            SnackbarHelper.loadAvatar(
                this,
                "",
                binding1?.profileImage,
                binding1?.imageAbText,
                patient.patient ?: "",
                "#0ACADC",
                binding1?.imageAbText
            )
        }

        binding1?.mediaSheet?.firstAvatar?.let { hideView(it) }

        // The list is cleared before the copy, so it holds exactly the entries in mediaUrls.
        tempList.clear()
        tempList.addAll(mediaUrls)
        viewImagesAdapter = MediaPagerAdapter(this,tempList,this)

        // The adapter is set before currentItem so that the jump to initialPosition has pages to
        // land on.
        binding1?.mediaPager?.apply {
            offscreenPageLimit = DEFAULT_INDEX
            adapter = viewImagesAdapter
            currentItem = initialPosition
        }
        selectedPagePosition = initialPosition

        binding1?.apply {
            backButton?.setOnClickListener(ClickDispatcher(27,this@ViewMediaActivity))
            viewPagerContainer?.setOnClickListener(ClickDispatcher2(28,this@ViewMediaActivity))
            contentLayout?.setOnClickListener(DispatchingClickListener(7,this@ViewMediaActivity))
        }

        // The file name is the text after the last '/', or the whole URL when it has no '/'. For
        // example, "a/b/scan" gives "scan".
        var fileName = tempList.get(selectedPagePosition).subSequence(
            tempList.get(selectedPagePosition).lastIndexOf('/')+1,
            tempList.get(selectedPagePosition).length
        ).toString()

        // The check is case-sensitive. "scan" becomes "scan.jpg", while "photo.png" stays as it
        // is.
        if(tempList.get(selectedPagePosition).endsWith("jpg",false) ||tempList.get(selectedPagePosition).endsWith("png",false)){
            // do nothing
        }else{
            fileName += ".jpg"
        }

        var path = tempList.get(selectedPagePosition).toString()

        trace("ViewMediaActivity","filePath: $path fileName: $fileName")
        // These values come from the page at initialPosition, and nothing in this method updates
        // them when the user swipes.
        binding1?.mediaSheet?.thirdView?.setOnClickListener(ActionClickListener(this,path,fileName,2))

        binding1?.mediaPager?.setOnPageChangeListener(MediaPageListener(this))

        binding1?.mediaSheet?.readMoreText?.setOnClickListener(
            DownloadClickListener(kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = fileName },3,this)
        )

    }

}
