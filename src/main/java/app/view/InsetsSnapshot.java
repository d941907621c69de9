package app.view;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

import app.graphics.InsetValues;

/**
 * Wraps the platform insets a view received.
 */
public final class InsetsSnapshot {
    public final Impl impl;

    public InsetsSnapshot(WindowInsets insets) {
        this.impl = new Impl(insets);
    }

    public static final class Impl {
        public final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /**
         * typeMask uses the platform's type bits: 1 status bars, 2 navigation bars, 4 caption bar.
         * Before API 30 the platform has no types, and the system window insets are given.
         */
        public InsetValues getInsets(int typeMask) {
            if (Build.VERSION.SDK_INT < 30) {
                return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            }
            Insets values = insets.getInsets(typeMask);
            return new InsetValues(values.left, values.top, values.right, values.bottom);
        }
    }
}
