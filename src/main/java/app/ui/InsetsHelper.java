/*
 * Static one-line wrappers around platform APIs added in Android 10 (API 29): inspector
 * PropertyMapper registration of tint properties, WindowInsets.Builder creation and its inset
 * setters, and the window bar-contrast flags. Callers must keep these calls behind an SDK level
 * check, because the methods do not exist on older devices.
 */
package app.ui;

import android.graphics.Insets;
import android.view.Window;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public abstract class InsetsHelper {
    /**
     * Each map method registers a property name with its attribute resource id and returns the int
     * id that the inspector later uses to write that property's value through a PropertyReader.
     */
    public static int mapBackgroundTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTint", 2130968659);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("backgroundTintMode", 2130968660);
    }

    public static int mapDrawableTint(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTint", 2130968980);
    }

    public static int mapDrawableTintMode(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("drawableTintMode", 2130968981);
    }

    public static WindowInsets.Builder newBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Starts from a copy of the given insets, so only the setters called afterwards change any
     * values.
     */
    public static WindowInsets.Builder newBuilderFrom(WindowInsets source) {
        return new WindowInsets.Builder(source);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }
}
