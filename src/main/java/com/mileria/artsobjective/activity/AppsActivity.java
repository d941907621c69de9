package com.mileria.artsobjective.activity;

import M.N_2;

import P0.h_2;

import U1.f;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.activity.p_2;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.ClickHandler;
import app.chapter.ProviderFactory;
import app.ui2.MixedItemAdapter;

import com.mileria.artsobjective.R;

import common.LoadingDialog;

import e.j_2;

import java.util.ArrayList;
import java.util.Objects;

import screen.ScreenSetup;

/**
 * Lists apps fetched over the network. The retry button appears only after a failed request and is
 * hidden again once a response arrives.
 */
public class AppsActivity extends j_2 {

    public ArrayList apps;
    public RecyclerView appsList;
    public Button retryButton;
    public LoadingDialog loader;
    public MixedItemAdapter adapter;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        p_2.a(this);
        setContentView(2131558428);

        View v = findViewById(R.id.main_layout);
        N_2.u(v, new ProviderFactory(16));

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.customToolbar);
        toolbar.setTitle("Apps");
        s(toolbar);

        f actionBar = l();
        Objects.requireNonNull(actionBar).R(true);

        appsList = findViewById(R.id.apps_list);
        retryButton = findViewById(R.id.btn_retry);

        // Must exist before loadApps, because AppsResponseHandler appends each parsed app to this
        // list.
        apps = new ArrayList<>();
        loader = new LoadingDialog(this);
        loadApps();

        retryButton.setOnClickListener(new ClickHandler(7, this));

    }



    /**
     * Shows the loader before the request; AppsResponseHandler dismisses it on both the success
     * and the error path. One handler class fills both callback slots, since it implements both
     * listener interfaces.
     */
    public final void loadApps(){

        loader.show();

        h_2 request = new h_2(1, com.bumptech.glide.c.e, new AppsResponseHandler(this), new AppsResponseHandler(this));
        S1.a_2.v(this).a(request);
    }




    /**
     * Builds a new adapter on each call, so a later call replaces what the list shows instead of
     * adding to it.
     */
    public final void showApps(ArrayList list){
        appsList.setLayoutManager(new LinearLayoutManager(
                1));
        adapter = new MixedItemAdapter(0);
        adapter.host = this;
        adapter.data = list;
        appsList.setAdapter(adapter);
        adapter.a.b();
        loader.dismiss();
        retryButton.setVisibility(View.GONE);
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
