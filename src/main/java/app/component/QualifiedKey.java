/*
 * Wraps a Class so it can act as a hash-map key.
 */
package app.component;

/**
 * Names a binding in a DependencyContainer by its type; equal types give equal keys.
 */
public final class QualifiedKey {
    public final Class type;

    private QualifiedKey(Class type) {
        this.type = type;
    }

    public static QualifiedKey of(Class type) {
        return new QualifiedKey(type);
    }

    @Override
    public boolean equals(Object o) {
        // Classes are compared by identity, so a key for a subclass never matches a key for its
        // superclass.
        return o instanceof QualifiedKey && ((QualifiedKey) o).type == type;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: the same Class gives the same hash.
        return type.hashCode();
    }
}
