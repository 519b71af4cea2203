/*
 * Runs one piece of follow-up UI work chosen by an integer id. Each branch of run casts the stored
 * target to the one type it expects. It then updates views, dismisses dialogs, refreshes adapters
 * or starts another screen. Many branches wrap up a download: they hide progress indicators, fill
 * size and thumbnail views, rescan the image and video directories, or show a snackbar. The id and
 * target are set once in the constructor and only read in run, so the pair must match or the cast
 * fails. Ids 24 and 26 post a k_2 on the main looper 200 ms later, and any id outside 17 to 28
 * goes to the branch that deletes two folders, clears preferences and restarts at
 * AskLoginSignupActivity.
 */
package androidx.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ralvenia.utils.AxleApplication
import com.ralvenia.views.beforeLoginModule.AskLoginSignupActivity
import com.ralvenia.views.beforeLoginModule.lead.view.NewLeadDetailsActivity
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity
import com.ralvenia.views.homeDashboard.home.views.chat.ComposeChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.compose.ComposePatientChatActivity
import com.ralvenia.views.homeDashboard.home.views.voicecall.IncomingCallActivity
import com.ralvenia.views.homeDashboard.patient.view.document.OpenDocumentActivity
import com.ralvenia.views.homeDashboard.profile.views.resetpw.view.ResetPasswordActivity
import com.google.android.material.snackbar.Snackbar
import com.meetaxle.R
import app.callchat.DownloadTask
import app.callchat.SnackbarHelper
import app.callchat.FileDownloadTask
import app.callchat.DocumentDownloadTask
import app.callchat.DocumentSnackbarCallback
import app.callchat.SnackbarClickListener
import app.network.AppConstants
import app.log.ViewUtils
import app.chat.AttachmentAdapter
import app.chat.popup.PatientDetailSheet
import app.chat3.ConversationFragment
import app.schedule.TimelineFragment
import app.databinding.AddMembersBinding
import java.io.File

// Runs one of several posted actions on its target, selected by id.
class b_2 : Runnable {

    /**
     * The object the chosen branch acts on; its runtime type must be the one that branch casts to,
     * or run throws ClassCastException.
     */
    val target: Any
    override fun run() {
        // Ids are matched by value only; an id below 17 or above 28 is not rejected and reaches
        // the else branch.
        when (this.id) {
            17-> {
                val task = this.target as DownloadTask
                ViewUtils.log("ANDRO_ASYNC", "Done333")
                val txtFileSize: ImageView? = task.messageImageView
                if (txtFileSize != null) {
                    ViewUtils.hide(txtFileSize)
                }
                val dsvf: File = File(task.savePath ?: "")
                // File.length returns 0 when the file does not exist, so a missing file still gets
                // a formatted size instead of failing here.
                val length: Long = dsvf.length()
                val s2: String =
                    SnackbarHelper.formatFileSize(length)
                val string: String = dsvf.toString()
                val file: String = SnackbarHelper.getExtension(string)
                val msgFileSize: TextView? = task.fileSizeText
                if (msgFileSize != null) {
                    // The label joins the formatted size and the extension; for example, if
                    // getExtension returns pdf, it reads the formatted size followed by (.pdf).
                    msgFileSize.setText("$s2 (.$file)")
                }
                ViewUtils.log("ANDRO_ASYNC length:", s2)
                ViewUtils.log("ANDRO_ASYNC file:", dsvf.toString())
                ViewUtils.log("ANDRO_ASYNC extension:", file)
                // When the label is null, the ?. chain yields null and toString logs the text
                // null.
                ViewUtils.log("ANDRO_ASYNC file size:", msgFileSize?.text.toString())
                // The thumbnail is built from the same File used for the size label, with the
                // task's activity passed to the helper.
                val bitmap: Bitmap =
                    SnackbarHelper.createThumbnail(dsvf, task.activity)
                val imageMessageView: ImageView? = task.fileView
                if (imageMessageView != null) {
                    imageMessageView.setImageBitmap(bitmap)
                }
            }
            18-> {
                val progressTask = this.target as FileDownloadTask
                val dialog: Dialog? = progressTask.progressDialog
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
            19 -> {
                val dt = this.target as DocumentDownloadTask
                // The dialog is dismissed first, then both media directories are rescanned,
                // whichever path the branch takes after that.
                if (dt.progressDialog != null) {
                    dt.progressDialog!!.dismiss()
                }
                SnackbarHelper.scanDirectory(
                    File(AppConstants.imagesDir),
                    dt.activity
                )
                SnackbarHelper.scanDirectory(
                    File(AppConstants.videosDir),
                    dt.activity
                )
                // A cancelled value of true opens the saved file at once; false or null takes the
                // snackbar path instead.
                if (dt.cancelled == true) {
                    SnackbarHelper.openFile(dt.activity, dt.savePath)
                } else {
                    if (dt.primaryLayout != null) {
                        ViewUtils.show(dt.primaryLayout!!)
                    }
                    val snackbar: Snackbar = SnackbarHelper.makeSnackbar(dt.secondaryLayout,
                        Snackbar.LENGTH_LONG,
                        dt.activity
                    )
                    snackbar.show()
                    // The callback is attached after show() and receives the whole task object dt.
                    snackbar.addCallback(DocumentSnackbarCallback(dt))
                    val snackView: View? = snackbar.view
                    // The snackbar view must contain iv_cross, tv_heading and tv_sub_heading; a
                    // missing view makes the cast throw.
                    val close: ImageView = snackView?.findViewById<View>(R.id.iv_cross) as ImageView
                    val heading: TextView = snackView!!.findViewById<View>(R.id.tv_heading) as TextView
                    val sub_heading: TextView = snackView.findViewById<View>(R.id.tv_sub_heading) as TextView
                    // The wording depends on totalItems: 1 or less gives File, 2 or more gives
                    // Files, and the localized download string follows.
                    val s =
                        (if (dt.totalItems > 1) "Files" else "File") + " " + dt.activity?.resources?.getString(
                            R.string.download
                        )
                    heading.text = s
                    val s1 =
                        (if (dt.totalItems > 1) "Files" else "File") + " " + dt.activity?.resources?.getString(
                            R.string.download_message
                        )
                    val wordtoSpan = SpannableString(s1)
                    // The underline covers the whole sub-heading, from index 0 to its full length,
                    // with no span flags.
                    wordtoSpan.setSpan(UnderlineSpan(), 0, wordtoSpan.length, 0)
                    sub_heading.text = wordtoSpan
                    // Tapping the cross passes the snackbar and the value 1 to
                    // SnackbarClickListener.
                    close.setOnClickListener(SnackbarClickListener(snackbar, 1))
                }
            }
            20-> {
                val nldb = this.target as NewLeadDetailsActivity
                val section = nldb.binding?.sectionOne
                // sectionOne is hidden only while it is VISIBLE; an INVISIBLE or GONE section is
                // left as it is.
                if (section != null && nldb.binding?.sectionOne != null && nldb.binding?.sectionOne!!.visibility == View.VISIBLE) {
                    nldb.binding?.sectionOne?.let { ViewUtils.hide(it) }
                }
            }
            21-> {
                val s = this.target as AttachmentAdapter.DownloadTask
                // The progress bar is hidden for every attachment, before the document check
                // below.
                val progressBar = s.progressBar
                if (progressBar != null) {
                    ViewUtils.hide(progressBar)
                }
                // Only document attachments decode a bitmap. activity and imageView must then be
                // non-null.
                if (s.isDocType) {
                    val it: Bitmap =
                        SnackbarHelper.decodeBitmap(
                            File(s.savePath),
                            s.activity!!
                        )
                    val imageView: ImageView = s.imageView!!
                    imageView.setImageBitmap(it)
                }
            }
            22-> {
                val currentTime: TimelineFragment = this.target as TimelineFragment
                val view = currentTime.binding.timelineView
                // The scroll target is 100 above the position of the first current-time entry, so
                // that list must have at least one entry. For example, a position of 350 scrolls
                // to 250, while 80 gives -20 and no scroll happens.
                val position: Int = view
                    .positionOf(view.currentTime.get(0).time) - 100
                if (position > 0) {
                    currentTime.binding.scrollView.smoothScrollTo(
                        0,
                        position
                    )
                    // scheduleUpdates is cleared only when a scroll happened; a result of zero or
                    // less leaves it unchanged.
                    currentTime.scheduleUpdates = false
                }
            }
            23-> {
                val activity = this.target as AddMembersActivity
                // The loader is hidden only if the binding, cast to AddMembersBinding, holds one;
                // a null binding skips it.
                if ((activity.binding as AddMembersBinding?)?.loaderAddMember != null) {
                    (activity.binding as AddMembersBinding?)?.loaderAddMember?.let { ViewUtils.hide(it) }
                }
            }
            24 -> {
                val activity = this.target as ComposeChatActivity
                // While the menu keyboard is showing, dismissPop is saved as true before it is
                // dismissed. Otherwise the grid is made invisible (not gone), and k_2 with id 18
                // is posted 200 ms later.
                if (activity.menuKeyboard.isShowing()) {
                    AxleApplication.getInstance()?.saveBoolean("dismissPop", true)
                    activity.menuKeyboard.dismiss()
                } else {
                    if (activity.binding?.gridView != null) {
                        val gridView = activity.binding!!.gridView
                        if (gridView != null) {
                            ViewUtils.invisible(gridView)
                        }
                    }
                    Handler(Looper.getMainLooper()).postDelayed(k_2(18, activity), 200)
                }
            }
            25-> {
                val favorite_new: ConversationFragment = this.target as ConversationFragment
                // Both adapters are redrawn in full; a null adapter is skipped.
                favorite_new.allChatsAdapter?.notifyDataSetChanged()
                favorite_new.favoriteAdapter?.notifyDataSetChanged()
            }
            26 -> {
                val activity = this.target as ComposePatientChatActivity
                // This follows the same steps as id 24, but for ComposePatientChatActivity, and it
                // posts k_2 with id 19.
                if (activity.menuKeyboard.isShowing()) {
                    AxleApplication.getInstance()?.saveBoolean("dismissPop", true)
                    activity.menuKeyboard.dismiss()
                } else {
                    if (activity.binding?.gridView != null) {
                        val gridView = activity.binding!!.gridView
                        if (gridView != null) {
                            ViewUtils.invisible(gridView)
                        }
                    }
                    Handler(Looper.getMainLooper()).postDelayed(k_2(19, activity), 200)
                }
            }
            27-> {
                val progressDialog = this.target as PatientDetailSheet.PageDownloadTask
                // progressDialog, activity and overlay are read with !!, so all three must be set
                // before this id runs.
                progressDialog.progressDialog!!.dismiss()
                val imagesFolder = File(AppConstants.imagesDir)
                val activity = progressDialog.activity!!
                SnackbarHelper.scanDirectory(imagesFolder, activity)
                SnackbarHelper.scanDirectory(File(AppConstants.videosDir), activity)
                ViewUtils.log("ANDRO_ASYNC", "Done")
                ViewUtils.hide(progressDialog.overlay!!)
                val intent = Intent(activity, OpenDocumentActivity::class.java)
                // The form goes under the forms key, and the new screen slides in from the right
                // while this one slides out to the left.
                intent.putExtra("forms", progressDialog.form)
                activity.startActivity(intent)
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            28 -> {
                val context = this.target as IncomingCallActivity
                // Shows the connection message, then closes this activity.
                AxleApplication.showToast(context,context.resources.getString(R.string.please_check_your_internet_connection));
                context.finish()
            }
            else -> {
                // Every id other than 17 to 28 reaches this branch, so its target must be a
                // ResetPasswordActivity.
                val activity = this.target as ResetPasswordActivity
                var imageFolder = File(activity.getExternalFilesDir("/"), "Example_Insurance")

                // Each folder under the external files directory is deleted only if it exists.
                if (imageFolder.exists()) {
                    SnackbarHelper.deleteFolder(imageFolder)
                }

                var imageFolder2 = File(activity.getExternalFilesDir("/"), "Example")

                if (imageFolder2.exists()) {
                    SnackbarHelper.deleteFolder(imageFolder2)
                }
                // Preferences are cleared before navigating; after the new screen starts,
                // finishAffinity closes this activity and those below it in the same task.
                AxleApplication.getInstance()?.clearPreferences()
                val intent = Intent(activity, AskLoginSignupActivity::class.java)
                activity.startActivity(intent)
                activity.finishAffinity()
            }
        }
    }

    /**
     * Picks the branch in run; it is set once in the constructor.
     */
    val id: Int

    /**
     * Stores both values unchanged; nothing checks that the id matches the target's type.
     */
    constructor(id: Int, target: Any) {
        this.id = id
        this.target = target
    }

}
