/*
 * Opens a sent document when its row is tapped, unless the file size text still shows the loading
 * label, in which case a short wait toast appears instead.
 */
package app.chat

import android.view.View
import android.widget.Toast
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.meetaxle.R

class LoadingAwareClickListener(
    val holder: ChatAdapter2.SenderDocumentViewHolder,
    val adapter: ChatAdapter2,
    val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // This is an exact string match against R.string.loading. The host context must be a
        // NewChatActivity for the cast below to succeed.
        if (holder.fileSizeText.text.toString() == holder.itemView.context.resources.getString(R.string.loading))
            Toast.makeText(
                holder.itemView.context,
                this.holder.itemView.context.resources.getString(R.string.wait_for_loading),
                Toast.LENGTH_SHORT
            ).show()
        else
            (holder.itemView.context as NewChatActivity).openMediaLoading(
                this.adapter.messages.get(this.position).message,
                this.adapter.messages
            )
    }
}
