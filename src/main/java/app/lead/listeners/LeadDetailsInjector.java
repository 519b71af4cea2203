package app.lead.listeners;

/**
 * Stands in for the injector Hilt would generate for NewLeadDetailsActivity: InjectOnceRunnable casts the component to this; app.callchat.ViewModelModule implements it.
 */
public interface LeadDetailsInjector {
    void injectActivity();
}
