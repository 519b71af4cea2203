/*
 * One click handler dispatches on kind to three kinds of target. Kind 0 opens a received document
 * from a chat adapter, kind 1 opens a pager item's local file in an external viewer, and any other
 * value forwards a patient chat to its adapter's callback. The second constructor fixes kind to 1
 * for a MediaPagerAdapter. Target and payload must have the types each branch casts them to, or
 * onClick throws.
 */
package app.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.adapters.selection.PatientChatAdapter
import app.callchat.SnackbarHelper
import app.log.ViewUtils
import com.ralvenia.models.PatientChat
import com.ralvenia.views.homeDashboard.home.views.chat.MediaLoadingActivity
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.meetaxle.R
import java.io.File

class MediaItemClickListener : View.OnClickListener {
    private val position: Int
    private val kind: Int
    private val target: Any?
    val payload: Any?

    constructor(
        position: Int,
        kind: Int,
        target: Any?,
        payload: Any?
    ) {
        this.kind = kind
        this.target = target
        this.position = position
        this.payload = payload
    }

    /**
     * MediaPagerAdapter uses this constructor for its open button. The payload is the page's item
     * view, and it is used only for its context.
     */
    constructor(
        adapter: MediaPagerAdapter,
        position: Int,
        itemView: View
    ) {
        this.kind = 1
        this.target = adapter
        this.position = position
        this.payload = itemView
    }

    override fun onClick(view: View) {

        when (this.kind) {
            0 -> {
                // Kind 0 expects target to be the view holder and payload to be the ChatAdapter2
                // that holds the messages.
                val holder = this.target as ChatAdapter2.ReceiverDocumentViewHolder
                holder.run {
                    val adapter = (payload as ChatAdapter2)
                    // While the size label still reads the loading string, the file is treated as
                    // not ready and only a toast is shown. Otherwise the message at position and
                    // the whole list go to NewChatActivity.openMediaLoading.
                    if (fileSizeText.text.toString() == itemView.context.resources.getString(R.string.loading)) {
                        Toast.makeText(
                            itemView.context,
                            itemView.context.resources.getString(R.string.wait_for_loading),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        (itemView.context as NewChatActivity).openMediaLoading(
                            adapter.messages[this@MediaItemClickListener.position].message,
                            adapter.messages
                        )
                    }
                }
            }

            1 -> {
                // target is a private val, so this cast also smart-casts it for the rest of the
                // branch.
                this.target as MediaPagerAdapter

                val itemView = payload as View
                val messageList = target.messageList
                // Opening is blocked while mediaName is null or empty, or while message is still
                // an http or https URL. Both startsWith checks together reduce to startsWith("http").
                if (messageList[position].mediaName == null || messageList[position].mediaName!!.isEmpty() || (messageList[position].message.startsWith("http") || messageList[position].message.startsWith(
                        "https"
                    ))
                ) {
                    val string = itemView.context.resources.getString(R.string.wait_for_loading)
                    Toast.makeText(itemView.context, string, Toast.LENGTH_SHORT).show()
                } else {
                    val activity = target.context as MediaLoadingActivity
                    val item = messageList[position].message
                    // At this point message is a local path. FileProvider builds a content URI for
                    // it with the authority packageName plus ".provider", which must match a
                    // provider declared for the app that covers this file's folder.
                    val file = File(item)
                    ViewUtils.log("MediaLoadingActivity", "navigateToFileViewer file: $file")
                    val intent = Intent(Intent.ACTION_VIEW)
                    val mimeType = SnackbarHelper.getMimeType(item)
                    intent.setDataAndType(
                        FileProvider.getUriForFile(activity, activity.packageName + ".provider", file),
                        mimeType
                    )
                    // The read grant lets the chosen viewer open the content URI, and NEW_TASK
                    // starts that viewer in its own task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // When no app can handle the mime type, a snackbar in the failure colour
                        // is shown on the activity's content view instead.
                        val contentView = activity.findViewById<View>(android.R.id.content)
                        val message = activity.resources.getString(R.string.str_no_viewer_installed)
                        val color = ContextCompat.getColor(activity, R.color.failure)
                        SnackbarHelper.showSnackbar(contentView, activity, message, activity, color)
                    }
                }
            }

            else -> {
                // Any other kind expects a PatientChatAdapter and a PatientChat, which are passed
                // with position to the adapter's clickListener.
                this.target as PatientChatAdapter
                val chat = payload as PatientChat
                val clickListener = this.target.clickListener
                clickListener.invoke(chat, this.position )
            }
        }


    }


}
