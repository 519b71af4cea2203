/*
 * Adds the given members to the stored group in the local chat database, then, if the add-members
 * screen is open, posts a task to its UI thread and closes it with result code 2 and an isSuccess
 * flag.
 */
package app.callchat

import android.content.Intent
import com.ralvenia.models.GroupDetails
import com.ralvenia.models.MemberList
import com.ralvenia.utils.SignalRService
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity

class AddMembersSave(
    private val service: SignalRService,
    private val members: List<MemberList>,
    private val groupDetails: GroupDetails
) {
    suspend operator fun invoke() {
        service.appDatabase?.chatDao?.addMembers(members, groupDetails.groupId)
        AddMembersActivity.instance?.let {
            it.runOnUiThread(androidx.activity.b_2(23, it))
            val resultIntent = Intent()
            resultIntent.putExtra("isSuccess", true)
            it.setResult(2, resultIntent)
            it.finish()
        }
    }
}
