/*
 * Wires the group details dialog's mute switch and action button. execute reads the stored
 * favorite flag for the group to set the switch, then installs the handlers. Toggling the switch
 * calls CheckedChangeListener and writes 1 or 0 through followMember. The button starts a
 * coroutine that collects the favorite chats not yet in the group and opens AddMembersActivity
 * with them through the dialog's launcher.
 */
package app.bottomsheet3

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.log.ViewUtils
import com.ralvenia.models.UserAndChatData
import com.ralvenia.views.homeDashboard.home.views.chat.AddMembersActivity
import kotlinx.coroutines.launch
import java.io.Serializable

class GroupDetailsClickCoroutine(private val dialog: GroupDetailsDialog) {

    suspend fun execute() {
        val favuser =  dialog.database?.getMemberDao()?.isFavorite(dialog.groupId)

        // A null result, from a missing database or DAO, is treated like not favorite; the switch
        // stays clickable in both cases.
        if (favuser == true) {
            dialog.binding.muteSwitch.isChecked = true
            dialog.binding.muteSwitch.isClickable = true
        } else {
            dialog.binding.muteSwitch.isChecked = false
            dialog.binding.muteSwitch.isClickable = true
        }
        dialog.binding.muteSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            CheckedChangeListener(0, dialog).onCheckedChanged(buttonView, isChecked)
            if (isChecked) {
                dialog.database?.getMemberDao()?.followMember(1, dialog.groupId)
            } else {
                dialog.database?.getMemberDao()?.followMember(0, dialog.groupId)
            }
        }
        dialog.binding.actionButton.setOnClickListener {
            dialog.lifecycleScope.launch {
                GroupDetailsAddMembersCoroutine(dialog).execute()
            }
        }
    }
    class GroupDetailsAddMembersCoroutine(private val dialog: GroupDetailsDialog) {

        suspend fun execute() {
            val favUsers = dialog.database?.getMemberDao()?.getFavoriteChats()
            val existingMemberIds = mutableListOf<Int>()
            existingMemberIds.clear()
            existingMemberIds.addAll(dialog.memberList.map { it.memberId })

            var favUserList: ArrayList<UserAndChatData>? = null
            if (favUsers != null) {
                favUserList = ArrayList()
                for (user in favUsers) {
                    // Favorites already in the group are dropped by matching loginId against
                    // memberId: with members 3 and 7 and favorites 3 and 5, only 5 is sent.
                    if (!existingMemberIds.contains(user.loginId)) {
                        favUserList.add(user)
                    }
                }
            }

            ViewUtils.logMessage("GroupDetailsBottomSheetDialog", "setClickListeners: $favUserList")
            val intent = Intent(dialog.requireContext(), AddMembersActivity::class.java)
            intent.putExtra("members", favUserList as Serializable)
            intent.putExtra("groupId", dialog.groupId)

            dialog.launcher.launch(intent)

        }
    }
}
