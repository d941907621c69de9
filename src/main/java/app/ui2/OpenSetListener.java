/*
 * Starts SetActivity for a tapped question-set card, passing the set's title and list position as
 * extras. The context is taken from the holder's item view when the card is clicked.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.mileria.artsobjective.activity.SetActivity;

public class OpenSetListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final String title;
    public final int position;

    public OpenSetListener(CardViewHolder holder, String title, int position) {
        this.holder = holder;
        this.title = title;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(holder.itemView.getContext(), SetActivity.class);
        intent.putExtra("title", title);
        // This is the position captured when the row was bound, not the holder's position at click
        // time.
        intent.putExtra("position", position);
        holder.itemView.getContext().startActivity(intent);
    }
}
