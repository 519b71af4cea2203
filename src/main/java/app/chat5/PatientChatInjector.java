package app.chat5;

/**
 * Stands in for the injector Hilt would generate for PatientChatActivity: PatientChatInjectListener casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface PatientChatInjector {
    void inject();
}
