/*
 * Opens the item behind a tapped row. Type 0 expects a MixedItemAdapter in app mode: it reads the
 * app's link from the adapter's extra list and starts a view intent from the AppsActivity stored
 * in source. Any other type expects a MenuAdapter of categories and starts ListActivity with the
 * category name and icon URL.
 */
package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mileria.artsobjective.activity.AppsActivity;
import com.mileria.artsobjective.activity.ListActivity;
import com.mileria.artsobjective.model.AppModel;
import com.mileria.artsobjective.model.CategoryModel;

import java.util.List;

public class ItemClickListener implements View.OnClickListener {

    /**
     * This must agree with the class of target and with what that adapter's fields hold; a
     * mismatch throws ClassCastException on click.
     */
    public final int type;
    public final Object target;
    public final int position;

    public ItemClickListener(int position, int type, Object target) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (type) {
            case 0: {
                MixedItemAdapter adapter = (MixedItemAdapter) target;
                // Create the Intent with the URL
                Uri uri = Uri.parse(((AppModel) ((List) adapter.extra).get(position)).getLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                // Start the activity using the AppsActivity instance
                ((AppsActivity) adapter.source).startActivity(intent);
                return;
            }
            default: {
                // Open ListActivity for the selected category
                MenuAdapter adapter = (MenuAdapter) target;
                Intent intent = new Intent(adapter.context, ListActivity.class);
                // The position was captured at bind time, so if items has changed since then this
                // can read a different category or go out of range.
                intent.putExtra("qCat", ((CategoryModel) adapter.items.get(position)).getName());
                intent.putExtra("icon", ((CategoryModel) adapter.items.get(position)).getUrl());
                adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
