/*
 * Shows one uploaded form as a PDF read from local storage. onCreate takes a Forms object from the
 * intent and derives a local path from the last segment of its preview link, under a fixed
 * subfolder of the app's external files directory. It saves that path under "file_path", loads it
 * into the PDF view, shows the formatted upload date with the uploader's name, and wires the back
 * and status-card clicks. inflateBinding checks every required view, including the children of an
 * included status card, and throws with the resource name of the first one missing.
 */
package com.ralvenia.views.homeDashboard.patient.view.document

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.base.BaseActivity
import app.calls.ClickDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.ralvenia.models.Forms
import com.ralvenia.utils.StateBroadcastingVideoView
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.meetaxle.R
import app.databinding.OpenDocumentBinding
import app.databinding.StatusCardBinding
import app.callchat.SnackbarHelper
import app.network.AppConstants
import app.chat.popup.ClickHandler
import app.log.ViewUtils
import java.io.File

class OpenDocumentActivity : BaseActivity<OpenDocumentBinding>() {

    /**
     * Set from the "forms" extra in onCreate and then dereferenced with non-null assertions, so it
     * must be present before any later code reads it.
     */
    var forms: Forms? = null
    @JvmField var localFilePath: String = ""
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var progressDialog: ProgressDialog

    companion object {
        /**
         * Page index handed to defaultPage, so the PDF opens on its first page.
         */
        const val DEFAULT_INDEX: Int = 0
        const val DEFAULT_VALUE: Int = 0
    }

    // Inflates the layout; a missing child view is reported by its resource name.
    override fun inflateBinding(inflater: LayoutInflater): OpenDocumentBinding {
        val view = layoutInflater.inflate(R.layout.activity_open_document, null, false)
        // id names the outer view being looked up and includedId the child being looked up inside
        // the included status card, so each of the two throw paths can name the exact view that
        // was missing.
        var id = R.id.cl_header
        // The labelled run block lets the failure path for views checked after the status card
        // jump out with return@viewCheck to the outer throw at the end.
        run viewCheck@{
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_header) != null) {
                id = R.id.cl_main_container
                // cl_main_container, cl_viewpager, divider, header_view, thumbnail, videoView and
                // webView are only checked for presence; none of them is stored in the binding.
                if (ViewBindings.findChildViewById<View>(view, R.id.cl_main_container) != null) {
                    id = R.id.cl_viewpager
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.cl_viewpager) != null) {
                        id = R.id.divider
                        if (ViewBindings.findChildViewById<View>(view, R.id.divider) != null) {
                            id = R.id.header_view
                            if (ViewBindings.findChildViewById<View>(view, R.id.header_view) != null) {
                                id = R.id.included_layout
                                val includedView = ViewBindings.findChildViewById<View>(view, R.id.included_layout)
                                if (includedView != null) {
                                    // The included view must be a ConstraintLayout; it fills both
                                    // of the first two slots of StatusCardBinding.
                                    val includedLayout = includedView as ConstraintLayout
                                    var includedId = R.id.cl_download
                                    val clDownload = ViewBindings.findChildViewById<ConstraintLayout>(includedView, R.id.cl_download)
                                    if (clDownload != null) {
                                        includedId = R.id.cl_more
                                        val clMore = ViewBindings.findChildViewById<ConstraintLayout>(includedView, R.id.cl_more)
                                        if (clMore != null) {
                                            includedId = R.id.cl_share
                                            val clShare = ViewBindings.findChildViewById<ConstraintLayout>(includedView, R.id.cl_share)
                                            if (clShare != null) {
                                                includedId = R.id.tv_download
                                                val tvDownload = ViewBindings.findChildViewById<TextView>(includedView, R.id.tv_download)
                                                if (tvDownload != null) {
                                                    includedId = R.id.tv_more
                                                    val tvMore = ViewBindings.findChildViewById<TextView>(includedView, R.id.tv_more)
                                                    if (tvMore != null) {
                                                        includedId = R.id.tv_share
                                                        val tvShare = ViewBindings.findChildViewById<TextView>(includedView, R.id.tv_share)
                                                        if (tvShare != null) {
                                                            // Built only after all six children of the included
                                                            // layout are found; it becomes binding.statusCard.
                                                            val statusCard = StatusCardBinding(
                                                                includedLayout,
                                                                includedLayout,
                                                                clDownload,
                                                                clMore,
                                                                clShare,
                                                                tvDownload,
                                                                tvMore,
                                                                tvShare
                                                            )
                                                            id = R.id.iv_back
                                                            val ivBack = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_back)
                                                            if (ivBack != null) {
                                                                id = R.id.loader_main
                                                                val loaderMain = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.loader_main)
                                                                if (loaderMain != null) {
                                                                    id = R.id.pdfView
                                                                    val pdfView = ViewBindings.findChildViewById<PDFView>(view, R.id.pdfView)
                                                                    if (pdfView != null) {
                                                                        // The root layout fills both the root slot and a
                                                                        // later slot of OpenDocumentBinding.
                                                                        val rootLayout = view as ConstraintLayout
                                                                        id = R.id.thumbnail
                                                                        if (ViewBindings.findChildViewById<PorterShapeImageView>(view, R.id.thumbnail) != null) {
                                                                            id = R.id.transparentOverlay
                                                                            val transparentOverlay = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.transparentOverlay)
                                                                            if (transparentOverlay != null) {
                                                                                id = R.id.tv_date
                                                                                val tvDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_date)
                                                                                if (tvDate != null) {
                                                                                    id = R.id.tv_name
                                                                                    val tvName = ViewBindings.findChildViewById<TextView>(view, R.id.tv_name)
                                                                                    if (tvName != null) {
                                                                                        id = R.id.videoView
                                                                                        if (ViewBindings.findChildViewById<StateBroadcastingVideoView>(view, R.id.videoView) != null) {
                                                                                            id = R.id.webView
                                                                                            if (ViewBindings.findChildViewById<WebView>(view, R.id.webView) != null) {
                                                                                                return OpenDocumentBinding(
                                                                                                    rootLayout,
                                                                                                    statusCard,
                                                                                                    ivBack,
                                                                                                    loaderMain,
                                                                                                    pdfView,
                                                                                                    rootLayout,
                                                                                                    transparentOverlay,
                                                                                                    tvDate,
                                                                                                    tvName
                                                                                                )
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Reached when a view after the status card is
                                                            // missing, e.g. no pdfView leaves id at
                                                            // R.id.pdfView; it skips the included-layout throw
                                                            // below and falls to the outer one.
                                                            return@viewCheck
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Reached only when a child of the included layout is missing;
                                    // includedId names it, looked up through the included view's
                                    // resources.
                                    val resourceName = includedView.resources.getResourceName(includedId)
                                    throw NullPointerException("Missing required view with ID: " + resourceName)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when one of the outer views is missing; id names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SnackbarHelper.show(this, "a")
        intent?.let {
            // A non-null cast, so a missing "forms" extra throws here instead of leaving forms
            // null.
            forms = intent.getSerializableExtra("forms") as Forms
        }
        // Keeps everything after the last "/": a link ending in "/docs/report.pdf" gives
        // "report.pdf", and a link with no "/" is kept whole.
        val fileName =
            forms!!.previewLink.substringAfterLast("/")
        // mkdir creates only this last folder, so it relies on the external files directory itself
        // already existing.
        val outputDirectory = File(getExternalFilesDir("/"), "Axle_Insurance")
        if (!outputDirectory.exists()) {
            outputDirectory.mkdir()
        }
        localFilePath = "${outputDirectory.path}/${fileName}"
        val fullPreviewLink = AppConstants.downloadRoot
        // Reformats the insertion timestamp from a pattern with six fraction digits to a
        // month-day-year form; the non-null assertion throws if insertionDate is null.
        val date = SnackbarHelper.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", "MMM d, yyyy", forms?.insertionDate!!)

        // Stored under "file_path" so other code can find the same local file later.
        ViewUtils.saveString("file_path", localFilePath)
        val pdfFile = File(localFilePath)
        // The viewer reads the local file only: it scrolls vertically, fits each page to the view
        // width, puts 20 units between pages and opens on page DEFAULT_INDEX, with page snapping
        // and fling turned off.
        binding?.pdfView?.fromFile(pdfFile)
            ?.enableSwipe(true)
            ?.swipeHorizontal(false)
            ?.enableDoubletap(true)
            ?.defaultPage(DEFAULT_INDEX)
            ?.spacing(20)
            ?.autoSpacing(false)
            ?.pageFitPolicy(FitPolicy.WIDTH)
            ?.fitEachPage(false)
            ?.pageSnap(false)
            ?.pageFling(false)
            ?.load()
        binding?.tvDate?.apply {
            text =
                "$date \u2022 Uploaded by ${forms!!.firstName} ${forms!!.lastName}"
        }
        binding?.tvName?.text = forms!!.pdfName
        binding?.ivBack?.setOnClickListener {
            finish()

        }
        // Both handlers get a fixed numeric code and this activity; the code is what tells their
        // click handling apart.
        binding?.statusCard?.primaryView?.setOnClickListener(ClickDispatcher(5, this))
        binding?.statusCard?.dividerView?.setOnClickListener(ClickHandler(13, this))

    }

    /**
     * finish() comes first, and the slide transition set right after it applies to this closing.
     */
    override fun closeWithAnimation() {
        finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }
}
