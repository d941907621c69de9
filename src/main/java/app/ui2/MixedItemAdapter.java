package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.activity.AppsActivity;
import com.mileria.artsobjective.model.AppModel;
import com.mileria.artsobjective.model.QListModel;

import java.util.ArrayList;
import java.util.List;

import app.recycler.BaseRecyclerAdapter;
import app.recycler.BaseViewHolder;

public class MixedItemAdapter extends BaseRecyclerAdapter {
    // Type 0: the AppsActivity; otherwise the list of QListModel sets
    public Object source;
    // Type 0: the list of AppModel; otherwise the icon URL shown for every set
    public Object extra;

    public final int type;

    /**
     * type is fixed. source and extra must hold the matching types before the list is shown, or
     * the casts fail.
     */
    public MixedItemAdapter(int type) {
        this.type = type;
    }

    // Returns the number of items in the list
    @Override
    public int getItemCount() {
        switch (type) {
            case 0: return ((List) extra).size();
            // For non-zero types, source must be an ArrayList, not just a List.
            default: return ((ArrayList) source).size();
        }
    }

    // Binds the data to the item in the list
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        switch (type) {
            case 0:
                AppViewHolder h = (AppViewHolder) holder;
                List apps = (List) extra;
                h.title.setText(((AppModel) apps.get(position)).getName());

                // Load the icon with Glide
                Glide.with((AppsActivity) source)
                        .load(((AppModel) apps.get(position)).getIcon())
                        .placeholder(R.drawable.placeholder_image)
                        .into(h.icon);

                // Set OnClickListener for the item
                h.itemView.setOnClickListener(new ItemClickListener(position, 0, this));
                break;
            default:
                CardViewHolder setHolder = (CardViewHolder) holder;
                String setIcon = (String) extra;

                // Get the title for the set
                String setTitle = ((QListModel) ((ArrayList) source).get(position)).getName();
                // The set's title is captured now, so the opened screen gets the name that was
                // shown.
                View itemView = setHolder.itemView;

                // Load the set icon with Glide
                Glide.with(itemView.getContext())
                        .load(setIcon)
                        .placeholder(R.drawable.placeholder_image)
                        .into(setHolder.icon);

                setHolder.title.setText(setTitle);

                // Add click listener to open SetActivity with selected title and position
                itemView.setOnClickListener(new OpenSetListener(setHolder, setTitle, position));
                break;
        }
    }



    // Inflates the layout for each item in the list
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        switch (type) {
            case 0:
                // Type 0 inflates from the AppsActivity in source. Other types use the parent's
                // context.
                View v1 = LayoutInflater.from((AppsActivity) source).inflate(
                        R.layout.item_row, parent, false);
                // Both types use the same layout and view IDs. Only the holder class differs, and
                // onBindViewHolder casts to it.
                AppViewHolder h1 = new AppViewHolder(v1);
                h1.icon = v1.findViewById(R.id.item_icon);
                h1.title = v1.findViewById(R.id.item_title);
                return h1;

                default:
                View vx = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_row, parent, false);
                CardViewHolder xholder = new CardViewHolder(vx);
                xholder.icon = vx.findViewById(R.id.item_icon);
                xholder.title = vx.findViewById(R.id.item_title);
                return xholder;
        }
    }
}
