/*
 * Keeps insertion order through LinkedHashMap and checks each value as it is put.
 */
package app.factory;

import java.util.LinkedHashMap;

/**
 * A map that keeps insertion order; a null value is refused unless allowed at construction.
 */
public final class LinkedMap extends LinkedHashMap {
    public final boolean allowNullValues;

    public LinkedMap(boolean allowNullValues) {
        this.allowNullValues = allowNullValues;
    }

    @Override
    public Object put(Object key, Object value) {
        if (value == null && !allowNullValues) {
            // The exception is thrown before super.put, so a refused put leaves the entries
            // unchanged.
            throw new NullPointerException("null value for " + key);
        }
        return super.put(key, value);
    }
}
