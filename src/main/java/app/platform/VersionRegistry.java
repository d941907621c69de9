/*
 * Holds a set of version entries, sized when it is created.
 */
package app.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * Version entries registered at run time, shared through instance.
 */
public final class VersionRegistry {
    /**
     * Because the field is volatile, a registry assigned on one thread is seen by the others.
     */
    public static volatile VersionRegistry instance;

    public final Set entries;

    public VersionRegistry(int expectedSize) {
        // expectedSize is only the HashSet's initial capacity; the set still grows past it.
        this.entries = new HashSet(expectedSize);
    }
}
