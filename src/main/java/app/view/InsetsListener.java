package app.view;

import android.view.View;

/**
 * Gets the window insets dispatched to a view and returns those left for later listeners.
 */
public interface InsetsListener {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets);
}
