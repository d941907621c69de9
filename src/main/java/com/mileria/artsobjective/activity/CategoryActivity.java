/*
 * Screen listing quiz subjects, read once from the QCat node of the Firebase Realtime Database.
 * onCreate sets up the toolbar and grid, shows a loading dialog and registers a CategoryLoader
 * holding this activity for a single read of that node. This class itself never fills categories,
 * never sets the grid's adapter and never dismisses the loader. Those steps rest on the listener,
 * which can reach these public fields.
 */
package com.mileria.artsobjective.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import app.chapter.ProviderFactory;
import app.ui2.MenuAdapter;

import categories.CategoryLoader;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.mileria.artsobjective.R;

import common.LoadingDialog;

import java.util.ArrayList;
import java.util.Objects;

import screen.ScreenSetup;

public class CategoryActivity extends AppCompatActivity {



    public ArrayList categories;
    public MenuAdapter adapter;
    public GridView categoriesGrid;
    public LoadingDialog loader;
    /**
     * Root reference of the default database, obtained when the activity object is constructed,
     * before onCreate runs.
     */
    public final DatabaseReference database = FirebaseDatabase.getInstance().getReference();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_category);

        View v = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(v, new ProviderFactory(18));

        ScreenSetup.apply(this);
        // Asks the Firebase client to keep the whole root cached and synced locally, so later
        // single reads can be served from the local copy.
        database.keepSynced(true);

        Toolbar toolbar = findViewById(R.id.category_toolbar);
        toolbar.setTitle("Subjects");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        categoriesGrid = findViewById(R.id.grid_category);

        categories = new ArrayList();

        loader = new LoadingDialog(this);
        // Shown before the read is registered so that it covers the whole wait.
        loader.show();

        // addListenerForSingleValueEvent delivers one snapshot and then detaches, so later changes
        // to QCat do not reach this screen.
        database.child("QCat").addListenerForSingleValueEvent(new CategoryLoader(this));


    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
