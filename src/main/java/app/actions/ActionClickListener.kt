/*
 * Handles clicks for three unrelated screens, choosing the behaviour by the integer kind given at
 * construction. Kind 0 opens the appointment detail screen from a timeline footer. Kind 1 opens a
 * PreferenceSheet over an analytics fragment. Any other kind shows a blocking progress dialog and
 * starts a file download for the media viewer. Each branch casts the three untyped constructor
 * arguments to the types it needs, so the caller must pass values that match kind.
 */
package app.actions

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.analytics3.AnalyticsFragment
import app.callchat.FileDownloadTask
import app.databinding.AbstractFooterBinding
import app.databinding.MediaLoadingBinding
import app.filter.sheets.PreferenceSheet
import app.log.ViewUtils
import app.network.AppConstants
import com.ralvenia.custom.timelinemodule.TimelineView
import com.ralvenia.views.homeDashboard.home.views.AppointmentDetailActivity
import com.ralvenia.views.homeDashboard.home.views.chat.patientchat.media.ViewMediaActivity
import com.meetaxle.R
import kotlin.jvm.internal.Ref

/**
 * The arguments are only cast inside onClick, so a type that does not match kind throws
 * ClassCastException on the first click, not when the listener is built.
 */
internal class ActionClickListener(
    private val owner: Any,
    private val context: Any,
    private val item: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val binding = owner as AbstractFooterBinding
                val timelineView = context as TimelineView
                val item = this.item as CurrentTimeEvent

                with(binding) {
                    if (subtitleText.text != "") {
                        val selectedDescription = subtitleText.text.toString()
                        ViewUtils.log("TimelineView", selectedDescription)
                        // The intent is built from the timeline view's own context, and the detail
                        // screen is started only when the footer subtitle has text.
                        val intent =
                            Intent(timelineView.context, AppointmentDetailActivity::class.java)
                        intent.putExtra("event", item.event)
                        intent.putExtra(
                            "title",
                            timelineView.context.resources.getString(R.string.appointment_details)
                        )
                        intent.putExtra("isFromPatient", false)
                        timelineView.context.startActivity(intent)
                    }
                }

            }
            1 -> {
                val thiz = owner as View
                val objthis = context as AnalyticsFragment
                // The fragment arrives inside a Ref.ObjectRef holder, and PurposeListener receives
                // that same holder object rather than a copy of the fragment.
                val fragment = item as Ref.ObjectRef<androidx.fragment.app.Fragment>
                val selectedDescription = thiz.findViewById<TextView>(R.id.tv_purpose).text.toString()
                val sheet = PreferenceSheet()
                val bundle = Bundle()
                // The purpose text currently shown is handed to the sheet under the argument key
                // "string".
                bundle.putString("string", selectedDescription)
                sheet.setArguments(bundle)
                sheet.listener = AnalyticsFragment.PurposeListener(thiz, objthis, fragment)
                objthis.requireActivity().getSupportFragmentManager().let { sheet.show(it, sheet.getTag()) }
            }
            else -> {
                val view_ = owner as ViewMediaActivity
                val filePath = context as String
                val fileName = item as Ref.ObjectRef<*>
                // The dialog is stored on the activity's progressDialog field, so later code can
                // reach and dismiss it.
                view_.progressDialog = ProgressDialog(view_, R.style.DialogStyle)
                view_.progressDialog?.show()
                view_.progressDialog?.window?.setDimAmount(0.8f)
                // The custom layout is set after show(), once the dialog's window has been
                // created, so it takes the place of the default progress content.
                view_.progressDialog?.setContentView(R.layout.loading_dialog)
                view_.progressDialog?.setIndeterminate(true)
                // Neither the back key nor an outside touch closes the dialog, so it stays up
                // until other code dismisses it.
                view_.progressDialog?.setCancelable(false)
                view_.progressDialog?.setCanceledOnTouchOutside(false)

                // This cast fails if the activity's progressDialog field has become null since it
                // was set above.
                val progressDialog = view_.progressDialog as ProgressDialog
                // A null binding is allowed and sends null overlay, content and loader views to
                // the task, but a binding of a different type throws.
                val mediaLoadingBinding = view_.binding as MediaLoadingBinding?
                val data = FileDownloadTask(view_, filePath,
                    "${AppConstants.imagesDir}/${fileName.element}",
                    progressDialog,
                    mediaLoadingBinding?.transparentOverlay,
                    mediaLoadingBinding?.contentLayout,
                    mediaLoadingBinding?.loaderView)
                // The download target is the images directory joined with the file name held in
                // the ObjectRef.
                data.execute()
            }
        }
    }

}
