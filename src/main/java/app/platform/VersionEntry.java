package app.platform;

/**
 * Stands in for one registered library version, which the first commit names (imported from app.platform by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public class VersionEntry {
}
