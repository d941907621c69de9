/*
 * Opens ModelChapActivity for a tapped year row, passing the year's id, subject name and subject
 * icon as extras. The YearModel is the one captured when the row was bound, and the adapter
 * supplies the context that starts the activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.mileria.artsobjective.model.YearModel;
import com.mileria.artsobjective.sqlActivities.ModelChapActivity;

public class YearClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final YearModel year;

    public YearClickListener(MenuAdapter adapter, YearModel year) {
        this.adapter = adapter;
        this.year = year;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ModelChapActivity.class);
        intent.putExtra("id", year.getId());
        intent.putExtra("subject", year.getSubName());
        intent.putExtra("icon", year.getSubIcon());
        adapter.context.startActivity(intent);
    }
}
