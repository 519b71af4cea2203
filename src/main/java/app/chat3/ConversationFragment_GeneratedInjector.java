package app.chat3;

/**
 * Stands in for the injector Hilt would generate for ConversationFragment: HiltFragmentBase casts the component to this; app.callchat.FragmentComponentImpl implements it.
 */
public interface ConversationFragment_GeneratedInjector {
    void inject();
}
