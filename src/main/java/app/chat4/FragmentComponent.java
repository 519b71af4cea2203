package app.chat4;

/**
 * Stands in for the injector Hilt would generate for ChatTypeBottomSheet: HiltFragmentBase casts the component to this; app.callchat.FragmentComponentImpl implements it.
 */
public interface FragmentComponent {
    void inject();
}
