package app.base.activity;

/**
 * Stands in for the injector Hilt would generate for MainDashboardActivity: ActivityInjectListener casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface MessageDialogFragment {
    void inject();
}
