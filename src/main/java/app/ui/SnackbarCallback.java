/*
 * A one-method interface; the int is the dismiss reason that BaseSnackbar documents.
 */
package app.ui;

/**
 * What the snackbar manager dismisses a record through.
 */
public interface SnackbarCallback {
    void dispatchDismiss(int event);
}
