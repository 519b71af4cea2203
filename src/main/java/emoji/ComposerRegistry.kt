// Stands in for the emoji registry the chat screens install before building their ChatComposer
// (imported as emoji.ComposerRegistry and emoji.ChatRefreshJob) but the first commit lacks: it
// records that a provider was installed, and verifyInstalled() refuses a composer built before.
package emoji

object ComposerRegistry {
    @JvmField
    val instance: ComposerRegistry = this

    private var provider: Any? = null

    @JvmStatic
    fun install(provider: Any?) {
        this.provider = provider
        // The emoji views need the library's provider installed; the chat screens hand ViewUtils(),
        // which stands where the build had the library's Google emoji provider.
        com.vanniktech.emoji.EmojiManager.install(provider as? com.vanniktech.emoji.EmojiProvider ?: com.vanniktech.emoji.google.GoogleEmojiProvider())
    }

    fun verifyInstalled() {
        checkNotNull(provider) { "Please install the emoji provider first (ComposerRegistry.install)" }
    }
}
