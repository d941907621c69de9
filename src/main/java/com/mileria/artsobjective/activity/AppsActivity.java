/*
 * Shows a list of apps fetched from the server. onCreate builds the screen, shows a loading dialog
 * and calls loadApps, which posts a FormRequest whose success and failure go to
 * AppsResponseHandler instances. On success the handler fills apps and calls showApps; on failure
 * it shows the retry button again. The handler writes to apps, loader and retryButton, so onCreate
 * must set all three before loadApps runs.
 */
package com.mileria.artsobjective.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.ClickHandler;
import app.chapter.ProviderFactory;
import app.request.FormRequest;
import app.ui2.MixedItemAdapter;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.ServerUrls;

import common.LoadingDialog;

import java.util.ArrayList;
import java.util.Objects;

import screen.ScreenSetup;

public class AppsActivity extends AppCompatActivity {


    /**
     * Raw list that AppsResponseHandler appends AppModel entries to. It is created empty in
     * onCreate before the first request is sent.
     */
    public ArrayList apps;
    public RecyclerView appsList;
    public Button retryButton;
    public LoadingDialog loader;
    public MixedItemAdapter adapter;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_apps);

        View v = findViewById(R.id.main_layout);
        ViewCompat.setOnApplyWindowInsetsListener(v, new ProviderFactory(16));

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        toolbar.setTitle("Apps");
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);

        appsList = findViewById(R.id.apps_list);
        retryButton = findViewById(R.id.btn_retry);

        // Must exist before loadApps, since the response handler adds to this list and also reads
        // loader and retryButton.
        apps = new ArrayList<>();
        loader = new LoadingDialog(this);
        loadApps();

        retryButton.setOnClickListener(new ClickHandler(7, this));

    }



    public final void loadApps(){

        loader.show();

        // Two separate handler instances serve as the success and failure listeners, and both hold
        // this activity.
        FormRequest request = new FormRequest(Request.Method.POST, ServerUrls.APPS, new AppsResponseHandler(this), new AppsResponseHandler(this));
        // Builds a fresh Volley request queue on every call, so each retry gets its own queue.
        Volley.newRequestQueue(this).add(request);
    }




    public final void showApps(ArrayList list){
        appsList.setLayoutManager(new LinearLayoutManager(
                this));
        adapter = new MixedItemAdapter(0);
        adapter.source = this;
        adapter.extra = list;
        appsList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // AppsResponseHandler also dismisses the loader after calling this method, so on success
        // the dialog is dismissed twice.
        loader.dismiss();
        retryButton.setVisibility(View.GONE);
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
