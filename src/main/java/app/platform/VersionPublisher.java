/*
 * Bundles a set of version entries with a registry reference. It only stores the two; it merges
 * nothing.
 */
package app.platform;

import java.util.Set;

/**
 * The version entries bound in a container, together with the shared registry.
 */
public final class VersionPublisher {
    public final Set entries;
    public final VersionRegistry registry;

    public VersionPublisher(Set entries, VersionRegistry registry) {
        this.entries = entries;
        this.registry = registry;
    }
}
