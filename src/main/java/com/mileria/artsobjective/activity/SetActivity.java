/*
 * Shows the question sets of one list entry in a grid. The entry is looked up in ListActivity's
 * static listModels by the position extra, so that list must still be populated by the
 * ListActivity that launched this screen. The entry's sets go to a SetAdapter along with this
 * activity, and the adapter's loadAd is called before the grid receives it.
 */
package com.mileria.artsobjective.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import app.chapter.ProviderFactory;
import app.ui2.SetAdapter;

import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.QListModel;

import java.util.List;
import java.util.Objects;

import screen.ScreenSetup;

public class SetActivity extends AppCompatActivity {




    public GridView setsGrid;
    /**
     * Static; set from the title extra and used as the action bar title.
     */
    public static String title;
    public List sets;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_set);

        View v = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(v, new ProviderFactory(22));

        ScreenSetup.apply(this);

        Bundle extras = getIntent().getExtras();
        title = extras.getString("title");


        Toolbar toolbar = findViewById(R.id.set_toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Built here but never shown.
        Dialog suggest = new Dialog(this);
        // In setLayout, -2 is WRAP_CONTENT for both width and height; setCancelable(false) keeps
        // the back key from closing the dialog.
        suggest.requestWindowFeature(Window.FEATURE_NO_TITLE);
        suggest.setContentView(R.layout.dialog_suggest);
        suggest.getWindow().setBackgroundDrawableResource(R.drawable.dialog_background);
        suggest.getWindow().setLayout(-2, -2);
        suggest.setCancelable(false);

        setsGrid = findViewById(R.id.grid_sets);


        // A missing position extra falls back to 0, the first entry, and an index past the end of
        // the list makes get throw.
        sets = ((QListModel) ListActivity.listModels.get(getIntent().getIntExtra("position", 0))).getSets();

        List list = sets;
        SetAdapter setAdapter = new SetAdapter();
        setAdapter.activity = this;

        setAdapter.setIds = list;

        setAdapter.loadAd();

        setsGrid.setAdapter(setAdapter);


    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes this screen and returns to the list.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
