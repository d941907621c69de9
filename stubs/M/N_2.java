package M;

import android.view.View;

import app.view.InsetsListener;
import app.view.InsetsSnapshot;

/**
 * STAND-IN for androidx.core's insets-listener call: the view's platform insets listener hands the
 * insets to the app's listener and passes on what it returns.
 */
public final class N_2 {

    public static void u(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyInsets(v, new InsetsSnapshot(insets)).impl.insets);
    }
}
