/*
 * Holds the title and icon views of a chapter row; ChapterAdapter assigns both after inflating
 * item_row.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.BaseViewHolder;

public class ChapterViewHolder extends BaseViewHolder {
    public TextView title;
    public ImageView icon;

    public ChapterViewHolder(View itemView) {
        super(itemView);
    }
}
