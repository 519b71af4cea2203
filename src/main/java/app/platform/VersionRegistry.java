package app.platform;

/**
 * Stands in for the process-wide registry of library versions (one instance, made on first use), which the first commit names (imported from app.platform by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public class VersionRegistry {
    public static volatile VersionRegistry instance;
}
