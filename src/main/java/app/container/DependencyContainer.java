/*
 * Looks up the set of values bound to a QualifiedKey, in a map supplied at construction.
 */
package app.container;

import app.component.QualifiedKey;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holds every value bound under each key.
 */
public final class DependencyContainer {
    private final Map<QualifiedKey, Set> bindings;

    public DependencyContainer(Map<QualifiedKey, Set> bindings) {
        // The map is kept as given, not copied, so later changes to it show up in lookups.
        this.bindings = bindings;
    }

    /**
     * A key with nothing bound gives an empty set.
     */
    public Set getAll(QualifiedKey key) {
        Set values = bindings.get(key);
        // Callers always get a non-null set and can iterate without checking.
        return values == null ? Collections.emptySet() : values;
    }
}
