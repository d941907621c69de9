package com.google.android.gms.internal.ads;

import app.ui.SnackbarCallback;
import app.ui.WeakTarget;

/**
 * STAND-IN for an ads-internal record manager the app's MessageHandler drives (see AdRequest):
 * n is the lock, p the current record and q the next one.
 */
public final class Ed {
    public final Object n = new Object();
    public WeakTarget p, q;

    /** Cancels the record through its callback, if that callback is still reachable. */
    public void c(WeakTarget record, int event) {
        SnackbarCallback callback = (SnackbarCallback) record.target.get();
        if (callback != null) {
            callback.dispatchDismiss(event);
        }
    }
}
