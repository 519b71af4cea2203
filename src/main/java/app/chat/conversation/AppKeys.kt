package app.chat.conversation

/** Stands in for the argument keys the first commit names but lacks: the model a filter sheet lists. */
object AppKeys {
    const val MESSAGETYPES = "messageTypes"
}
