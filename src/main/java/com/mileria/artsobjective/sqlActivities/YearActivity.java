/*
 * Shows a grid of years. onCreate sets the toolbar with an up arrow, creates an empty years list
 * and a loading dialog, calls loadYears and wires the retry button to a ClickHandler. loadYears
 * shows the dialog and sends a Volley GET to ServerUrls.YEARS, with separate YearLoader instances
 * as the response and error listeners.
 */
package com.mileria.artsobjective.sqlActivities;

import app.ads.AdUtils;
import app.chapter.ProviderFactory;
import app.chapter.ClickHandler;
import app.chapter.YearLoader;
import app.request.FormRequest;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.ServerUrls;

import common.LoadingDialog;

import java.util.ArrayList;
import java.util.Objects;

import app.ui2.MenuAdapter;

public class YearActivity extends AppCompatActivity{
	public GridView gridView;
	public MenuAdapter adapter;
	public ArrayList years;
	public LoadingDialog progressDialog;
	public Button retryButton;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_year);

        View toolbarContainer = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(toolbarContainer, new ProviderFactory(2));

        AdUtils.loadInterstitialAd(this);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle("Years");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        gridView = findViewById(R.id.grid_view);
        retryButton = findViewById(R.id.retry_button);
        // Created before loadYears runs, so the list exists before any request is sent.
        years = new ArrayList<>();
        progressDialog = new LoadingDialog(this);

        loadYears();
        retryButton.setOnClickListener(new ClickHandler(2, this));
    }
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar's up arrow closes this screen; other items go to the superclass.
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	public final void loadYears() {
		progressDialog.show();
		// Two separate YearLoader instances, both built from this activity, handle success and
		// failure.
		final YearLoader responseListener = new YearLoader(this);
		final YearLoader errorListener = new YearLoader(this);
		FormRequest request = new FormRequest(Request.Method.GET, ServerUrls.YEARS, responseListener, errorListener);
		// Each call builds a new request queue rather than reusing one.
		Volley.newRequestQueue(this).add(request);
	}

}
