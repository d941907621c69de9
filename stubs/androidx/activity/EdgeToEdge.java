package androidx.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.ui.InsetsHelper;

/**
 * STAND-IN for androidx.activity's edge-to-edge call (the release that has it needs a newer
 * androidx than this build's aapt takes): the window draws behind transparent system bars, and
 * each screen pads its root by the insets.
 */
public final class EdgeToEdge {

    public static void enable(Activity activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
        // Unlike androidx, bar icon lightness and display-cutout layout are left untouched.
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= 29) {
            InsetsHelper.disableStatusBarContrast(window);
            InsetsHelper.enableNavigationBarContrast(window);
        }
    }
}
