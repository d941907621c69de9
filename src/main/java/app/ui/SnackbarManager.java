/*
 * Holds a lock object and two WeakTarget slots, one for the current record and one for the next.
 */
package app.ui;

/**
 * Keeps the snackbar record now shown and the one queued next; MessageHandler drives it.
 */
public final class SnackbarManager {
    public final Object lock = new Object();
    public WeakTarget current, next;

    /** Cancels the record through its callback, if that callback is still reachable. */
    public void cancel(WeakTarget record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.target.get();
        if (callback != null) {
            // The event is passed on unchanged, so a timeout arrives as 2 in BaseSnackbar.
            callback.dispatchDismiss(event);
        }
    }
}
