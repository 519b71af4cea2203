package app.platform;

import java.util.Set;

/**
 * Stands in for the summary of the registered library versions and the registry, which the first commit names (imported from app.platform by the merged callback
 * class app.callbacks.EventDispatcher) but lacks. Only the members its callers use.
 */
public class VersionSummary {
    public final Set versions;
    public final VersionRegistry registry;

    public VersionSummary(Set versions, VersionRegistry registry) {
        this.versions = versions;
        this.registry = registry;
    }
}
