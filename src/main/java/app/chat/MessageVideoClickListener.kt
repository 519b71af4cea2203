/*
 * Handles taps on a received image or video row. It opens the message through
 * NewChatActivity.openMediaLoading unless the row still looks unready, in which case it shows a
 * wait toast.
 */
package app.chat

import android.view.View
import android.widget.Toast
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.meetaxle.R

class MessageVideoClickListener(
    val holder: ChatAdapter2.ReceiverImageViewHolder,
    val messageType: String?,
    val adapter: ChatAdapter2,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A video message whose type still contains "video" is not ready yet
        if (!(holder.durationText2.text.toString().equals(
                this.holder.itemView.context.resources.getString(
                    R.string.video
                ), ignoreCase = true
            ) && this.messageType!!.contains("video"))
        )
            (holder.itemView.context as NewChatActivity).openMediaLoading(
                this.adapter.messages.get(this.position).message,
                this.adapter.messages
            )
        else
            Toast.makeText(
                this.holder.itemView.context,
                this.holder.itemView.context.resources.getString(R.string.wait_for_loading),
                Toast.LENGTH_SHORT
            ).show()
    }
}
