package app.profile.edit;

/**
 * Stands in for the injector Hilt would generate for EditProfileActivity: HiltInjectCallback casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface EditProfileActivity_GeneratedInjector {
    void inject();
}
