/*
 * Attaches a content view to its parent when the bar is built, and removes the view on any dismiss
 * event. A manager cancels the bar through it as a SnackbarCallback.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * A bar whose content is shown in the parent from construction until it is dismissed.
 */
public abstract class BaseSnackbar implements SnackbarCallback {
    public final Context context;
    public final ViewGroup parent;
    public final View content;
    public final ContentViewCallback contentViewCallback;

    public BaseSnackbar(Context context, ViewGroup parent, View content, ContentViewCallback contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.content = content;
        this.contentViewCallback = contentViewCallback;
        // The view is added in the constructor, so building a bar shows it at once; a null parent
        // throws here.
        parent.addView(content);
    }

    /**
     * The event tells why the bar goes (1 its action was clicked, 2 it timed out); either way the
     * content leaves the parent.
     */
    @Override
    public void dispatchDismiss(int event) {
        // The event is ignored here, so subclasses that care about the reason must override this
        // method.
        parent.removeView(content);
    }
}
