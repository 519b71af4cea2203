package app.chat.popup;

/**
 * Stands in for the injector Hilt would generate for the patient popup sheet: listed in its component's entry points; app.callchat.FragmentComponentImpl implements it.
 */
public interface PatientDetailSheet_GeneratedInjector {
    void inject();
}
