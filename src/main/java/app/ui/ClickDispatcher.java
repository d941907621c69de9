/*
 * Wraps an action listener for an AccessibleSnackbar: a click runs the listener first and then
 * asks the snackbar to dismiss itself with event code 1.
 */
package app.ui;

import android.view.View;

import app.action.ActionClickListener;

public final class ClickDispatcher implements View.OnClickListener {
    public final ActionClickListener listener;
    public final AccessibleSnackbar snackbar;

    public ClickDispatcher(AccessibleSnackbar accessibleSnackbar, ActionClickListener listener) {
        this.snackbar = accessibleSnackbar;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
        this.snackbar.dispatchDismiss(1);
    }
}
