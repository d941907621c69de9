/*
 * Snackbar manager record that holds its callback only weakly, plus a threshold int and a clearing
 * flag.
 */
package app.ui;

import java.lang.ref.WeakReference;

public final class WeakTarget {
    public final WeakReference target;
    public boolean markedForClearing;
    public int threshold;

    public WeakTarget(int i, SnackbarCallback callback) {
        this.target = new WeakReference<>(callback);
        this.threshold = i;
    }
}
