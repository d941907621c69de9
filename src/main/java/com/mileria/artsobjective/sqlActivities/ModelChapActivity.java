/*
 * Shows the model-paper chapter list for one year. onCreate reads the year id and icon from the
 * intent into static fields, sets up the toolbar and an empty chapters list, then calls
 * loadChapters, which shows the loading dialog and sends a Volley IdRequest carrying the id.
 * setupRecyclerView binds the chapters list to a ChapterAdapter, dismisses that dialog and hides
 * the action button. The adapter is given the list reference itself, so the list must already be
 * filled when setupRecyclerView runs.
 */
package com.mileria.artsobjective.sqlActivities;

import app.ads.AdUtils;
import app.chapter.ProviderFactory;
import app.chapter.ClickHandler;
import app.chapter.ChapterLoader;
import app.chapter.IdRequest;
import app.ui2.ChapterAdapter;

import com.android.volley.toolbox.Volley;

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

import com.mileria.artsobjective.R;
import com.mileria.artsobjective.ServerUrls;

import common.LoadingDialog;

import java.util.ArrayList;
import java.util.Objects;

public class ModelChapActivity extends AppCompatActivity {
    /**
     * Static, so these values outlive this instance and are overwritten each time this screen is
     * created.
     */
    public static String yearId, chapterIcon;
    public Button actionButton;
	public ArrayList chapters;
	public LoadingDialog progressDialog;
	public RecyclerView recyclerView;
	public ChapterAdapter adapter;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_chapter);

		View toolbarContainer = findViewById(R.id.main);
		ViewCompat.setOnApplyWindowInsetsListener(toolbarContainer, new ProviderFactory(0));

        AdUtils.loadInterstitialAd(this);

        // getExtras returns null when the intent has no extras, so the launching intent must carry
        // "id" and "icon".
        Bundle bundle = getIntent().getExtras();
        yearId = bundle.getString("id");
        bundle.getString("subject");
        chapterIcon = bundle.getString("icon");

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Model Paper");
		setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException at once if no support action bar was set.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);

        ArrayList chaptersArrayList = new ArrayList<>();
        // Created before loadChapters is called, because setupRecyclerView hands this same list to
        // the adapter.
        chapters = chaptersArrayList;
        recyclerView = findViewById(R.id.recycler_view);
        actionButton = findViewById(R.id.action_button);
        progressDialog = new LoadingDialog(this);
        loadChapters(yearId);

		actionButton.setOnClickListener(new ClickHandler(0, this));

    }
	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	public final void loadChapters(String id) {
		progressDialog.show();
		final ChapterLoader responseListener = new ChapterLoader(this);
		final ChapterLoader errorListener = new ChapterLoader(this);
		IdRequest request = new IdRequest(ServerUrls.CHAPTERS, responseListener, errorListener, id);
		// Each call builds a new request queue rather than reusing one.
		Volley.newRequestQueue(this).add(request);
	}
	public final void setupRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		ArrayList list = chapters;
		ChapterAdapter chapterAdapter = new ChapterAdapter();
		chapterAdapter.activity = this;
		chapterAdapter.chapters = list;
		chapterAdapter.loadAd();
		adapter = chapterAdapter;
		recyclerView.setAdapter(chapterAdapter);
		// The progress dialog shown by loadChapters is closed here, once the list is bound.
		adapter.notifyDataSetChanged();
		progressDialog.dismiss();
		actionButton.setVisibility(View.GONE);
	}
}
