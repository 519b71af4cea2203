/*
 * Handles a click by running one of four actions chosen by kind. Kinds 0 and else open a practice
 * overview sheet from hygiene card text, kind 1 opens a chat with a user picked in search, and
 * kind 2 passes a review to the adapter's flag callback. The types of target and payload depend on
 * kind, and their roles swap between branches. A mismatched pair throws ClassCastException when
 * the click happens.
 */
package app.clicks

import android.content.Intent
import android.view.View
import app.adapters2.HygieneAdapter
import app.adapters2.ReviewAdapter
import app.chat.UserAdapter
import app.filter.sheets.PracticeOverviewSheet
import com.ralvenia.models.HygieneCards
import com.ralvenia.models.ReviewDatum
import com.ralvenia.models.UserAndChatData
import com.ralvenia.views.homeDashboard.home.views.chat.NewChatActivity
import com.ralvenia.views.homeDashboard.home.views.chat.SearchUserActivity
import com.meetaxle.R

/**
 * For kind 0 and else, target is the HygieneCards and payload is the adapter; for kinds 1 and 2,
 * target is the adapter and payload is the data item.
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val cards = target as HygieneCards
                val adapter = payload as HygieneOverviewAdapter
                // Kind 0 shows the second title/tooltip pair and gets its fragment manager from
                // the adapter's context.
                val sheet = PracticeOverviewSheet.PracticeOverviewFactory
                    .newInstance(cards.title2, cards.toolTip2)
                sheet.show(adapter.context.getSupportFragmentManager(), sheet.getTag())
                return
            }
            1 -> {
                val adapter = target as UserAdapter
                val dataModel = payload as UserAndChatData
                // The adapter must belong to a SearchUserActivity, or this cast throws.
                val activity = adapter.context as SearchUserActivity
                val intent = Intent(activity, NewChatActivity::class.java)
                intent.putExtra("message", "")
                // The display name is first and last name joined by one space, e.g. "Ann" and
                // "Lee" give "Ann Lee".
                intent.putExtra("userName", dataModel.firstName + " " + dataModel.lastName)
                intent.putExtra("recipientId", dataModel.loginId)
                // The chat opens with an empty list of selected images.
                intent.putExtra("selectedImages", ArrayList<Any>())
                intent.putExtra("isGroupChat", dataModel.isGroupChat)
                intent.putExtra("groupId", dataModel.groupId)
                intent.putExtra("groupName", dataModel.groupName)
                intent.putExtra("userImage", dataModel.image)
                intent.putExtra("profileColor", dataModel.profileColor)
                activity.startActivity(intent)
                // Finishing the search screen keeps it off the back stack, so Back from the chat
                // skips it.
                activity.finish()
                // The slide transition is set after startActivity and finish so it applies to this
                // switch between screens.
                activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }
            2 -> {
                val adapter = target as ReviewAdapter
                val data = payload as ReviewDatum
                // The adapter only forwards the review; its listener decides what flagging does.
                adapter.listener.onFlag(data)
                return
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and uses the first title/tooltip pair,
                // with the fragment manager from adapter.fragment.
                val cards = target as HygieneCards
                val adapter = payload as HygieneAdapter
                val sheet = PracticeOverviewSheet.PracticeOverviewFactory
                    .newInstance(cards.title1, cards.toolTip1)
                sheet.show(adapter.fragment.getSupportFragmentManager(), sheet.getTag())
                return
            }
        }
    }
}
