package emoji;

/**
 * Stands in for the null check the chat screens run on the root view before building their emoji
 * composer (imported as emoji.Preconditions, and by NewChatActivity under another name) but the
 * first commit lacks: it throws IllegalArgumentException with the message when the value is null.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(String message, T reference) {
        if (reference == null) {
            throw new IllegalArgumentException(message);
        }
        return reference;
    }
}
