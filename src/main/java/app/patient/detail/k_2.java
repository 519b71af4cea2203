package app.patient.detail;

/**
 * Stands in for the injector Hilt would generate for a patient detail fragment: listed in its component's entry points; app.callchat.FragmentComponentImpl implements it.
 */
public interface k_2 {
    void inject();
}
