/*
 * Holds the icon and title views of an app row; the constructor leaves both fields null until
 * MixedItemAdapter assigns them.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public class AppViewHolder extends BaseViewHolder {
    public ImageView icon;
    public TextView title;

    public AppViewHolder(View itemView) {
        super(itemView);
    }
}
