package app.chat

import android.view.View
import android.widget.Toast
import com.ralvenia.models.UserAndChatData
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.meetaxle.R
import java.io.Serializable
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * A [View.OnClickListener] used by the chat adapters.
 *
 * [mode] selects the action:
 *  - **0 ChatAdapter row click** — [owner] = ChatAdapter, [payload] = the clicked chat,
 *    [extra] = a reference holding the filtered member list
 *  - **any other value: Sender image/media bubble** — [owner] = SenderImageViewHolder, [payload]
 *    = the media-type string, [extra] = ChatAdapter2 (whose `messages` list is used)
 */
class ChatClickListener(
    private val owner: Any,
    private val payload: Serializable,
    private val extra: Any,
    private val index: Int,
    private val mode: Int,
) : View.OnClickListener {

    /**
     * The casts are not checked against mode, so an owner, payload or extra of the wrong type
     * throws ClassCastException.
     */
    override fun onClick(view: View) {
        when (mode) {
            // The member list is read from the reference when the row is clicked, not when the
            // listener is created.
            0 -> {
                (owner as ChatAdapter).listener.onChatClick(
                    payload as UserAndChatData,
                    (extra as Ref.ObjectRef<*>).element as ArrayList<com.ralvenia.models.MemberData>
                )
            }
            else -> {
                val holder = owner as ChatAdapter2.SenderImageViewHolder
                val type = payload as String?
                val adapter2 = extra as ChatAdapter2
                // While the duration label reads as the video string and the type starts with
                // "video" (case-sensitive), the media is not opened. type is only dereferenced
                // when the label matches.
                if (holder.durationText2.text.toString()
                        .equals(holder.itemView.context.resources.getString(R.string.video), true)
                    && type!!.startsWith("video", false)
                ) {
                    Toast.makeText(
                        holder.itemView.context,
                        holder.itemView.context.resources.getString(R.string.wait_for_loading),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    (holder.itemView.context as NewChatActivity).openMediaLoading(
                        adapter2.messages[index].message, adapter2.messages
                    )
                }
            }
        }
    }
}
