/*
 * Loads the bookmarked questions from shared preferences as JSON through Gson and shows them in a
 * RecyclerView through QuestionAdapter. onPause writes the list back. The adapter and the activity
 * share one List, so removals made through the adapter are what gets saved.
 */
package com.mileria.artsobjective.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chapter.ProviderFactory;
import app.ui2.QuestionAdapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mileria.artsobjective.R;
import com.mileria.artsobjective.model.QuestionModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import screen.ScreenSetup;

/**
 * The questions saved from the quiz screen, with their answers. A row's button removes its
 * question, and the list is written back when the screen leaves the foreground.
 */
public class BookmarkActivity extends AppCompatActivity {


    public List questions;
    public SharedPreferences prefs;
    public Gson gson;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_bookmark);

        // ProviderFactory kind 17 supplies the insets listener for this screen.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main_layout), new ProviderFactory(17));

        ScreenSetup.apply(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Bookmarks");
        setSupportActionBar(toolbar);
        // The toolbar was just set as the action bar; requireNonNull fails at once if none is
        // present.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        // Stored by QuestionActivity under the same preferences and key.
        prefs = getSharedPreferences("GK_QUIZ_IN_HINDI", 0);
        gson = new Gson();
        // The TypeToken carries the generic element type, so Gson builds QuestionModel objects
        // rather than plain maps.
        questions = (List) gson.fromJson(prefs.getString("QUESTIONS", ""), new TypeToken<List<QuestionModel>>() {}.getType());
        // If the stored JSON parses to null, questions becomes an empty list, so the adapter and
        // onPause always have a list to use.
        if (questions == null) {
            questions = new ArrayList();
        }

        RecyclerView listView = findViewById(R.id.recycler_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        QuestionAdapter adapter = new QuestionAdapter();
        // The adapter receives the same list instance, not a copy.
        adapter.questions = questions;
        listView.setAdapter(adapter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // apply writes in the background, so leaving the screen is not held up by the save.
        prefs.edit().putString("QUESTIONS", gson.toJson(questions)).apply();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
