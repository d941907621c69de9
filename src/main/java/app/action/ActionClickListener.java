/*
 * A one-method callback, so a lambda can stand for a snackbar's action.
 */
package app.action;

import android.view.View;

/**
 * What a snackbar's action button does, before the bar is dismissed.
 */
public interface ActionClickListener {
    void onClick(View view);
}
