package app.callchat;

/**
 * Keeps the AppModule it was built with; the field is final and never reassigned.
 */
public final class ServiceHolder {

    public final AppModule component;

    public ServiceHolder(AppModule appModule) {
        this.component = appModule;
    }
}
