/*
 * Ties a field to the icon that empties it, and sets the icon's visibility from the length of the
 * text.
 */
package app.field;

import android.view.View;
import android.widget.EditText;

/**
 * An end icon that clears its field; it shows only while the field has text.
 */
public final class ClearTextIcon {
    public final EditText editText;
    public final View icon;

    public ClearTextIcon(EditText editText, View icon) {
        this.editText = editText;
        this.icon = icon;
    }

    public void refreshIconState() {
        // GONE frees the icon's space when the field is empty. Nothing here listens for edits, so
        // callers must refresh after each change.
        icon.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
