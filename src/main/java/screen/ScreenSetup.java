/*
 * Applies the window styling the screens share; each screen calls apply after setting its content.
 */
package screen;

import android.app.Activity;

import androidx.core.content.ContextCompat;

import com.mileria.artsobjective.R;

/**
 * The window look the screens share: the status bar in the primary colour.
 */
public final class ScreenSetup {

    public static void apply(Activity activity) {
        // The colour is resolved from resources through ContextCompat, so it follows the
        // activity's current configuration.
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_color));
    }
}
