/*
 * Memoises a supplier's result, with get() locked on this object.
 */
package app.component;

import java.util.function.Supplier;

/**
 * Creates its value on the first get() and returns that same value ever after.
 */
public final class LazyValue {
    private final Supplier supplier;
    private Object value;

    public LazyValue(Supplier supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        // A null result is not cached, so the supplier runs again on the next get().
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
