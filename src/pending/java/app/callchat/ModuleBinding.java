package app.callchat;

/**
 * Holds the module and component it was created with; both references are final.
 */
public final class ModuleBinding implements ef.a_2 {

    public final AppModule component;

    public final AppComponent appComponent;

    public ModuleBinding(AppModule appModule, AppComponent appComponent) {
        this.component = appModule;
        this.appComponent = appComponent;
    }
}
