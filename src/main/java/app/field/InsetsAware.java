package app.field;

/**
 * Marks a type that takes part in window insets handling.
 */
public interface InsetsAware {
}
