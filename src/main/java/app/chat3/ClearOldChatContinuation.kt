/*
 * Runs the user dao's markAllRead for the fragment's database, if present.
 */
package app.chat3

internal suspend fun ConversationFragment.clearOldChat() {
    // Safe calls skip the update when database or dao is null.
    database?.getUserDao()?.markAllRead()
}
