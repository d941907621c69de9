package com.mileria.artsobjective.sqlActivities;

import A1.i_2;

import app.ads.AdUtils;
import app.chapter.ProviderFactory;
import app.chapter.ClickHandler;
import app.chapter.YearLoader;

import M.N_2;

import U1.f;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.activity.p_2;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c;
import com.mileria.artsobjective.R;

import e.j_2;

import java.util.ArrayList;
import java.util.Objects;

import app.ui2.MenuAdapter;

public class YearActivity extends j_2{
	/**
	 * Passed as the first argument of the year request in loadYears.
	 */
	public static final int DEFAULT_VALUE = 0;
	public GridView gridView;
	public MenuAdapter adapter;
	public ArrayList years;
	public i_2 progressDialog;
	public Button retryButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        p_2.a(this);
        setContentView(R.layout.activity_year);

        View toolbarContainer = findViewById(R.id.main);
        N_2.u(toolbarContainer, new ProviderFactory(2));

        AdUtils.loadInterstitialAd(this);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle("Years");
        s(toolbar);
        f actionBar = l();
        Objects.requireNonNull(actionBar);
        actionBar.R(true);
        gridView = findViewById(R.id.grid_view);
        retryButton = findViewById(R.id.retry_button);
        // The list exists before loadYears() queues the request.
        years = new ArrayList<>();
        progressDialog = new i_2(this);

        loadYears();
        // The same ClickHandler class takes code 2 here; ModelChapActivity passes 0 and
        // PdfActivity 1.
        retryButton.setOnClickListener(new ClickHandler(2, this));
    }
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes the activity but still passes the item on to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	public final void loadYears() {
		progressDialog.j();
		// Two separate YearLoader instances receive the success and the error callback.
		final YearLoader responseListener = new YearLoader(this);
		final YearLoader errorListener = new YearLoader(this);
		P0.h_2 request = new P0.h_2(DEFAULT_VALUE, c.d, responseListener, errorListener);
		S1.a_2.v(this).a(request);
	}

}
