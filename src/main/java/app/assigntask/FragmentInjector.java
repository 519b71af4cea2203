package app.assigntask;

/**
 * Stands in for the injector Hilt would generate for the assign-task fragment: listed in its component's entry points; app.callchat.FragmentComponentImpl implements it.
 */
public interface FragmentInjector {
    void inject();
}
