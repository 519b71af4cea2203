package app.chat.conversation;

/**
 * Stands in for the injector Hilt would generate for its fragment: InjectableFragment casts the component to this; app.callchat.FragmentComponentImpl implements it.
 */
public interface ChannelModule {
    void inject();
}
