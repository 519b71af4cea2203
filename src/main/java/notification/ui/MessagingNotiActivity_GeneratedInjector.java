package notification.ui;

/**
 * Stands in for the injector Hilt would generate for MessagingNotiActivity: listed in its component's entry points; app.callchat.ViewModelModule implements it.
 */
public interface MessagingNotiActivity_GeneratedInjector {
    void injectFifteenth();
}
