package ui.conversation;

/**
 * Stands in for the injector Hilt would generate for ConversationFragment: BaseHiltFragment casts the component to this; app.callchat.FragmentComponentImpl implements it.
 */
public interface ConversationComponent {
    void inject();
}
