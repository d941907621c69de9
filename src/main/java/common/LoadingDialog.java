/*
 * Configures a ProgressDialog with a fixed message. Because it cannot be cancelled, neither the
 * back key nor a tap outside closes it.
 */
package common;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A progress dialog the user cannot cancel; the screen dismisses it when its data has arrived.
 */
public final class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage("Loading...");
        setCancelable(false);
    }
}
