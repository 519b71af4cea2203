package app.chat3

import app.log.ViewUtils
import com.ralvenia.models.UserAndChatData
import com.ralvenia.views.homeDashboard.MainDashboardActivity

internal suspend fun ConversationFragment.applyObservedChats(
    users: List<UserAndChatData>,
    favoriteUsers: List<UserAndChatData>
) {
    allChats.clear()
    allChats.addAll(favoriteUsers)

    // Load members from the database
    val memberRepo = database!!.chatDao
    val dbMembers = memberRepo.getMembers()
    members.clear()
    members.addAll(dbMembers)

    allChatsAdapter?.notifyDataSetChanged()

    // Favorites are filtered from users, independently of the favoriteUsers list.
    val favorites: ArrayList<UserAndChatData> = ArrayList()
    for (user in users) {
        if (user.isFavorite) {
            favorites.add(user)
        }
    }
    favoriteChats.clear()
    favoriteChats.addAll(favorites)
    favoriteAdapter?.notifyDataSetChanged()

    filteredChats.clear()
    filteredChats.addAll(users)

    updateSectionVisibility()

    // When there is no dashboard instance, the unread badge is not updated and the case is only
    // logged.
    val instance = MainDashboardActivity.instance
    if (instance != null) {
        instance.showUnReadBadge()
    } else {
        ViewUtils.log("EmployeeConversationFragment", "instance is null")
    }

    // Publish the updated lists to the view model
    viewModel.conversations.setValue(filteredChats)
    viewModel.members.setValue(members)
    ViewUtils.show(binding.ivFilter)
}
