/*
 * Shows the entries of one subject, read once from QList/<category> in the Firebase Realtime
 * Database. The subject name and icon arrive as the intent extras qCat and icon and are kept in
 * static fields. The adapter is bound to listModels before the read starts, and the DataCallback
 * given this activity receives the snapshot. listModels is static because SetActivity later reads
 * an entry from it by the tapped position, so it must still hold the list after this screen is
 * left.
 */
package com.mileria.artsobjective.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.ProviderFactory;
import app.ui2.MixedItemAdapter;

import callbacks.DataCallback;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.mileria.artsobjective.R;

import common.LoadingDialog;

import java.util.ArrayList;
import java.util.Objects;

import screen.ScreenSetup;

public class ListActivity extends AppCompatActivity {

    public final DatabaseReference database = FirebaseDatabase.getInstance().getReference();
    /**
     * Replaced with a new empty list on each onCreate, which drops any entries from a previous
     * subject.
     */
    public static ArrayList listModels;
    public RecyclerView listView;
    public MixedItemAdapter adapter;
    /**
     * Static, so each new ListActivity overwrites the values of the previous one.
     */
    public static String category,  icon;


    public LoadingDialog loader;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_list);

        View v = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(v, new ProviderFactory(19));

        ScreenSetup.apply(this);

        Bundle extras = getIntent().getExtras();
        // qCat serves both as the toolbar title and as the child key under QList.
        category = extras.getString("qCat");
        icon = extras.getString("icon");
        database.keepSynced(true);


        Toolbar toolbar = findViewById(R.id.list_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(category);


        loader = new LoadingDialog(this);

        listView = findViewById(R.id.listview);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL.
        manager.setOrientation(1);
        listView.setLayoutManager(manager);
        listModels = new ArrayList();
        adapter = new MixedItemAdapter(1);
        // In mode 1, extra holds the icon string and source holds the list. This is the other way
        // round from AppsActivity, where source is the activity.
        adapter.extra = icon;
        adapter.source = listModels;
        listView.setAdapter(adapter);



        // The loading dialog is shown here but never dismissed in this class.
        loader.show();

        // Single read, so later edits under this node are not pushed to the list.
        database.child("QList").child(category).addListenerForSingleValueEvent(new DataCallback(20, this));


    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
