/*
 * Backs an AdapterView with two kinds of rows chosen by type. Type 0 shows CategoryModel items
 * from item_category and opens ListActivity through ItemClickListener; any other type shows
 * YearModel items from item_year and opens ModelChapActivity through YearClickListener. context
 * and items must be set before the view asks for rows, because both are read without null checks.
 * Recycled views are only rebound, so each call resets the text, image and listener.
 */
package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.CategoryModel;
import com.mileria.artsobjective.model.YearModel;

import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {

    /**
     * Fixed at construction; it also decides which model class items is cast to.
     */
    public final int type;

    /**
     * Used for inflating, for Glide loads and by both click listeners to start activities.
     */
    public Context context;
    // Type 0: CategoryModel items; otherwise YearModel items
    public ArrayList items;

    public MenuAdapter(int xx) {
        this.type = xx;
    }

    @Override
    public int getCount() {
        // Both branches return the same count; if items is unset, this throws
        // NullPointerException.
        switch (type) {
            case 0:
                return items.size();
            default:
                return items.size();
        }

    }

    @Override
    public Object getItem(int position) {
        // This always returns null, so callers must read items directly.
        switch (type) {
            case 0:
                return null;
            default:
                return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids do not tell rows apart.
        switch (type) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (type) {
            case 0:
                // A new row is inflated only when no recycled view is offered; false gives it the
                // parent's layout params without attaching it, since the AdapterView attaches the
                // returned view itself.
                if (convertView == null) {
                    // Inflate the layout for each item
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.item_category, parent, false);
                }

                // Find the views in the item layout
                TextView titleView = convertView.findViewById(R.id.category_title);
                ImageView iconView = convertView.findViewById(R.id.category_icon);

                // Get the category data
                CategoryModel category = (CategoryModel) items.get(position);

                // Set the title for the cards
                titleView.setText(category.getName());

                // Load the icon with Glide
                Glide.with(context)
                        .load(category.getUrl())
                        .placeholder(R.drawable.placeholder_category)
                        .into(iconView);

                // Set a click listener for the item
                convertView.setOnClickListener(new ItemClickListener(position, 1, this));

                // The returned view carries a listener of type 1, which reads the category at this
                // position from items when tapped.
                return convertView;
            // For year rows the listener keeps the bound YearModel itself, so a tap does not read
            // items again.
            default:
                if (convertView == null) {
                    LayoutInflater inflater = LayoutInflater.from(context);
                    convertView = inflater.inflate(R.layout.item_year, parent, false);
                }

                // Set the subject details
                ImageView chap_img = convertView.findViewById(R.id.item_icon);
                TextView chap_name = convertView.findViewById(R.id.item_name);

                // Get the year data
                YearModel set = (YearModel) items.get(position);
                // Text and image are set on every call because a recycled view may still show
                // another year.
                chap_name.setText(set.getSubName());

                // Load the subject icon with Glide
                Glide.with(context)
                        .load(set.getSubIcon())
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_image)
                        .into(chap_img);

                // Add a click listener
                convertView.setOnClickListener(new YearClickListener(this, set));
                return convertView;
        }
    }
}
