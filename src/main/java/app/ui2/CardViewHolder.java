/*
 * Holds the icon and title views of a question-set card; both fields stay null until
 * MixedItemAdapter assigns them after inflating the row.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public class CardViewHolder extends BaseViewHolder {
    /**
     * This is assigned 0 in the static block below.
     */
    public static final int TYPE_APP;
    public ImageView icon;
    public TextView title;

    static {
        TYPE_APP = 0;
    }

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
