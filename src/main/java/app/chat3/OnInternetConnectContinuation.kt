package app.chat3

/**
 * When the locally stored user and chat list is missing or empty, loads the
 * user details again.
 */
internal suspend fun ConversationFragment.handleInternetConnect() {
    val userAndChatData = database?.getMemberDao()?.getAllUserAndChats()
    // A null dao result and an empty list both trigger a refetch.
    if (userAndChatData == null || userAndChatData.isEmpty()) {
        fetchUserDetails()
    }
}
