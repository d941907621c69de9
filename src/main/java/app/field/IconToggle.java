/*
 * Each toggle flips the icon's selected flag, so two calls bring it back to where it started.
 */
package app.field;

import android.view.View;

/**
 * An end icon with two states, told apart by the icon's selected state.
 */
public final class IconToggle {
    public final View icon;

    public IconToggle(View icon) {
        this.icon = icon;
    }

    public void toggle() {
        icon.setSelected(!icon.isSelected());
    }
}
