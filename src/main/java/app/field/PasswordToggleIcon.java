/*
 * Keeps the icon's activated flag in step with whether the field's text is masked.
 */
package app.field;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * An end icon that shows or masks a password; it is activated while the text shows.
 */
public final class PasswordToggleIcon {
    public final EditText textView;
    public final View icon;

    public PasswordToggleIcon(EditText textView, View icon) {
        this.textView = textView;
        this.icon = icon;
    }

    public void refreshIconState() {
        // Any other transformation, or none at all (null fails instanceof), counts as visible
        // text, so the icon becomes activated.
        icon.setActivated(!(textView.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
